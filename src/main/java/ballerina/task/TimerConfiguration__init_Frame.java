/*
 * Saves the init routine's result, map value and state when it parks, and supplies them back when
 * resumeIndex is positive.
 */
package ballerina.task;

import org.ballerinalang.jvm.values.MapValue;

public class TimerConfiguration__init_Frame {

	public MapValue $__self;
	public Object _1;
	public int state;
}
