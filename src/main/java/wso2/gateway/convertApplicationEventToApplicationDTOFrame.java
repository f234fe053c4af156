/*
 * Declares the same field names and types as convertApiEventToApiDTOFrame: an int state, three
 * MapValues, a long, and String and Object fields. The two classes share no supertype, though, so
 * neither can stand in for the other.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class convertApplicationEventToApplicationDTOFrame {
	public convertApplicationEventToApplicationDTOFrame() {
	}

	public int state;
	public MapValue _0;
	public Object _1;
	public boolean _syn0;
	public MapValue _2;
	public MapValue _3;
	public long _5;
	public Object _6;
	public String _8;
	public String _10;
	public String _11;
	public Object _12;
	public String _14;
	public String _15;
	public String _17;
	public String _18;
	public Object _19;
	public String _21;
	public String _22;
	public String _24;
	public String _25;
	public Object _26;
	public String _28;
	public String _29;
	public String _31;
	public String _32;
	public Object _33;
	public String _35;
	public String _36;
	public String _38;
	public String _39;
	public Object _40;
	public String _42;
	public String _43;
	public String _45;
}
