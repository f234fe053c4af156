/*
 * A method-free holder of public slots for strings, maps, objects, an error and a boolean, plus an
 * int state, all read and written directly.
 */
package ballerina.task;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class Scheduler_pauseFrame {

	public Object _1;
	public Object _2;
	public ObjectValue _3;
	public String _5;
	public boolean _7;
	public String _9;
	public String _12;
	public MapValue _13;
	public MapValue _14;
	public String _16;
	public Object _17;
	public String _20;
	public Object _21;
	public ErrorValue _22;
	public String _25;
	public Object _27;
	public int state;
}
