/*
 * A method-free holder of public slots for strings, maps, objects, an error and booleans, plus an
 * int state; callers read and write the fields directly.
 */
package ballerina.task;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class Scheduler_detachFrame {

	public Object _1;
	public ObjectValue _2;
	public boolean _syn0;
	public Object _3;
	public ObjectValue _4;
	public String _6;
	public boolean _9;
	public String _11;
	public String _14;
	public MapValue _15;
	public MapValue _16;
	public String _18;
	public Object _19;
	public String _22;
	public Object _23;
	public ErrorValue _24;
	public String _27;
	public Object _29;
	public int state;
}
