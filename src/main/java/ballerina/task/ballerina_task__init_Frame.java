/*
 * Holds public fields only: a MapValue, an Object and an int state.
 */
package ballerina.task;

import org.ballerinalang.jvm.values.MapValue;

public class ballerina_task__init_Frame {

	public MapValue _1;
	public Object _0;
	public int state;
}
