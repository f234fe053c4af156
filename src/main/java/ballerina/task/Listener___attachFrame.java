/*
 * A method-free holder of public slots for object, array, error, long and boolean values, plus an
 * int state; callers read and write the fields directly.
 */
package ballerina.task;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class Listener___attachFrame {

	public Object _1;
	public ObjectValue _2;
	public boolean _syn0;
	public Object _3;
	public boolean _syn1;
	public Object _5;
	public Object _6;
	public ArrayValue _9;
	public long _10;
	public boolean _12;
	public ErrorValue _14;
	public int state;
}
