/*
 * Holds public fields only: a MapValue, an Object and an int state.
 */
package ballerina.task;

import org.ballerinalang.jvm.values.MapValue;

public class AppointmentData__init_Frame {

	public MapValue $__self;
	public Object _1;
	public int state;
}
