/*
 * Holds one ObjectValue with Strings, booleans and Objects beside an int state as public fields;
 * no code here reads or validates them.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

public class checkAndRemoveAuthHeadersFrame {
	public checkAndRemoveAuthHeadersFrame() {
	}

	public int state;
	public Object _0;
	public ObjectValue _1;
	public boolean _syn0;
	public String _2;
	public boolean _syn1;
	public String _3;
	public String _4;
	public boolean _5;
	public boolean _6;
	public Object _9;
	public String _10;
	public String _11;
	public String _13;
	public String _14;
	public String _15;
	public Object _16;
}
