/*
 * Keeps an ObjectValue, two MapValues, Strings, booleans and an Object with an int state as public
 * mutable fields, and performs no work itself.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Every field begins at its Java default.
 */
public class checkOrSetMessageIDFrame {
	public checkOrSetMessageIDFrame() {
	}

	public int state;
	public Object _0;
	public ObjectValue _1;
	public boolean _syn0;
	public boolean _2;
	public MapValue _3;
	public String _5;
	public String _6;
	public boolean _7;
	public boolean _8;
	public Object _9;
	public String _10;
	public MapValue _11;
	public String _13;
	public String _14;
}
