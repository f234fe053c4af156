/*
 * Stores an ObjectValue, Strings, Objects and two booleans beside an int state, as plain public
 * data without logic.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

public class checkExpectHeaderPresentFrame {
	public checkExpectHeaderPresentFrame() {
	}

	public int state;
	public Object _0;
	public ObjectValue _1;
	public boolean _syn0;
	public boolean _3;
	public String _5;
	public Object _6;
	public String _7;
	public String _8;
	public Object _9;
}
