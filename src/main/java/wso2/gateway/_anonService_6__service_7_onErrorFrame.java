/*
 * Holds a flat set of public mutable fields: an int state plus values typed as Ballerina runtime
 * ErrorValue and MapValue, along with Java Strings, booleans and Objects. The class has no
 * methods, so every read, every write and any ordering rule belongs to the code that touches these
 * fields.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class _anonService_6__service_7_onErrorFrame {
	public _anonService_6__service_7_onErrorFrame() {
	}

	public int state;
	public Object _1;
	public ErrorValue _2;
	public boolean _syn0;
	public String _3;
	public String _4;
	public Object _5;
	public boolean _7;
	public String _8;
	public String _10;
	public String _11;
	public boolean _12;
	public boolean _14;
	public String _18;
	public String _19;
	public Object _20;
	public String _21;
	public String _22;
	public String _23;
	public String _25;
	public String _26;
	public String _27;
	public String _28;
	public String _29;
	public Object _30;
	public MapValue _31;
	public MapValue _33;
	public String _34;
	public String _35;
	public Object _36;
	public boolean _38;
	public boolean _39;
	public Object _40;
	public boolean _43;
	public String _45;
	public String _46;
	public Object _47;
}
