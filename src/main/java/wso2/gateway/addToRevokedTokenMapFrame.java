/*
 * Holds public MapValue, ObjectValue and ArrayValue references together with String, long, boolean
 * and Object fields under an int state; the class only stores them.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class addToRevokedTokenMapFrame {
	/**
	 * Construction sets nothing, so the long fields begin at 0L and the references at null.
	 */
	public addToRevokedTokenMapFrame() {
	}

	public int state;
	public Object _0;
	public MapValue _1;
	public boolean _syn0;
	public MapValue _2;
	public MapValue _5;
	public ObjectValue _6;
	public ObjectValue _9;
	public Object _10;
	public Object _14;
	public boolean _15;
	public ArrayValue _17;
	public MapValue _19;
	public String _21;
	public String _22;
	public long _25;
	public Object _26;
	public String _27;
	public long _30;
	public Object _31;
	public Object _35;
	public String _36;
	public ArrayValue _39;
	public String _41;
	public long _43;
	public long _45;
	public long _46;
	public boolean _47;
	public long _49;
	public boolean _55;
}
