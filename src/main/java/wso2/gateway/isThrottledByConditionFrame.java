/*
 * Stores an int state and a long run of public slots: ArrayValues, MapValues, ObjectValues,
 * Strings, booleans and untyped Objects. With no methods or constructor, every reference field
 * starts null and every boolean false, and nothing orders the writes.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class isThrottledByConditionFrame {
	public int state;
	
	public boolean _0;
	public ArrayValue _1;
	public boolean _syn0;
	public MapValue _2;
	public boolean _syn1;
	public boolean _3;
	public ArrayValue _5;
	public ObjectValue _7;
	public ObjectValue _10;
	public Object _11;
	public Object _15;
	public boolean _16;
	public MapValue _18;
	public MapValue _20;
	public String _22;
	public Object _26;
	public Object _28;
	public String _31;
	public Object _32;
	public String _35;
	public Object _36;
	public String _39;
	public Object _40;
	public String _43;
	public Object _44;
	public String _47;
	public boolean _48;
	public String _50;
	public String _52;
	public MapValue _53;
	public boolean _55;
	public boolean _56;
	public boolean _58;
	public String _60;
	public String _62;
	public MapValue _63;
	public boolean _65;
	public boolean _66;
	public boolean _68;
	public boolean _69;
	/**
	 * First of three runs of a String, an ObjectValue, a String, a MapValue and booleans; the runs
	 * continue at _87 and _103, the last ending after two booleans, and each run has its own
	 * fields, so writing one leaves the others untouched.
	 */
	public String _71;
	public ObjectValue _76;
	public String _78;
	public MapValue _79;
	public boolean _81;
	public boolean _82;
	public boolean _84;
	public boolean _85;
	public String _87;
	public ObjectValue _92;
	public String _94;
	public MapValue _95;
	public boolean _97;
	public boolean _98;
	public boolean _100;
	public boolean _101;
	public String _103;
	public ObjectValue _108;
	public String _110;
	public MapValue _111;
	public boolean _113;
	public boolean _114;
}
