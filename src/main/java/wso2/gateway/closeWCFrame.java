/*
 * Holds an ObjectValue, an ErrorValue, Strings, Objects and a boolean beside an int state; the
 * class only stores them and enforces nothing.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class closeWCFrame {
	/**
	 * No field is set on construction.
	 */
	public closeWCFrame() {
	}

	public int state;
	public Object _0;
	public ObjectValue _1;
	public boolean _syn0;
	public Object _2;
	public boolean _5;
	public String _7;
	public String _8;
	public String _9;
	public ErrorValue _10;
	public Object _11;
	public String _13;
	public String _14;
	public Object _15;
	public String _16;
	public String _17;
	public Object _18;
}
