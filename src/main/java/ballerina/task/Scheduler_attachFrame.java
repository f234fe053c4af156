/*
 * A method-free holder of public slots for strings, maps, objects, an array, an error and
 * booleans, plus an int state; callers read and write each field directly, with no validation.
 */
package ballerina.task;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class Scheduler_attachFrame {

	public Object _1;
	public ObjectValue _2;
	public boolean _syn0;
	public ArrayValue _3;
	public boolean _syn1;
	public Object _4;
	public ObjectValue _5;
	public String _7;
	public boolean _11;
	public String _13;
	public String _16;
	public MapValue _17;
	public MapValue _18;
	public String _20;
	public Object _21;
	public String _24;
	public Object _25;
	public ErrorValue _26;
	public String _29;
	public Object _31;
	public int state;
}
