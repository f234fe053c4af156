/*
 * Holds one ObjectValue reference with many String and Object fields, a long and several booleans,
 * all public and mutable beside an int state. No method reads or checks them, so any rule tying
 * fields together lives in the code that uses them.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

public class attachGrpcErrorHeadersFrame {
	/**
	 * Fields are not initialized here: Strings and Objects start null, the long starts at 0L and
	 * booleans start false.
	 */
	public attachGrpcErrorHeadersFrame() {
	}

	public int state;
	public Object _0;
	public ObjectValue _1;
	public boolean _syn0;
	public String _2;
	public boolean _syn1;
	public String _3;
	public Object _5;
	public long _6;
	public String _8;
	public String _9;
	public String _10;
	public String _11;
	public Object _12;
	public Object _17;
	public boolean _18;
	public boolean _20;
	public String _22;
	public String _27;
	public String _30;
	public boolean _31;
	public String _33;
	public String _34;
	public Object _35;
	public String _36;
	public Object _37;
	public String _39;
	public String _40;
	public Object _41;
	public String _42;
	public Object _43;
	public String _46;
	public Object _48;
	public String _49;
	public Object _50;
	public String _52;
	public Object _54;
	public String _55;
	public Object _56;
	public String _58;
	public Object _59;
	public String _61;
	public Object _62;
	public String _63;
	public String _64;
	public String _66;
	public String _67;
	public String _68;
	public String _70;
	public Object _71;
}
