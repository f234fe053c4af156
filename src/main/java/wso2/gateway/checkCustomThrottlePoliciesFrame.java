/*
 * Collects an int state with a long list of public fields: ObjectValue, MapValue and ArrayValue
 * references plus String, long, boolean and Object values. Because every field is public and
 * non-final, any code with a reference can read or overwrite any of them, and the class itself
 * imposes no call order. Gaps in the numbering, such as _13 followed by _16, mean the suffix is
 * not an index into the field list.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class checkCustomThrottlePoliciesFrame {
	/**
	 * Assigns nothing, so references start null, booleans start false and the longs _29, _147,
	 * _151, _166, _170, _193 and _194 start at 0L.
	 */
	public checkCustomThrottlePoliciesFrame() {
	}

	public int state;
	/**
	 * Unlike _1 and most later fields, _0 is a plain boolean, so it can never be null and defaults
	 * to false.
	 */
	public boolean _0;
	public ObjectValue _1;
	public boolean _syn0;
	public ObjectValue _2;
	public boolean _syn1;
	public ObjectValue _3;
	public boolean _syn2;
	public MapValue _4;
	public boolean _syn3;
	public String _5;
	public boolean _syn4;
	public Object _6;
	public boolean _syn5;
	public String _7;
	public boolean _syn6;
	public String _8;
	public boolean _syn7;
	public String _9;
	public boolean _syn8;
	public String _10;
	public String _11;
	public Object _12;
	public String _13;
	public String _16;
	public String _17;
	public String _20;
	public String _21;
	public String _23;
	public String _26;
	public ArrayValue _27;
	public long _29;
	public MapValue _30;
	public boolean _32;
	public MapValue _33;
	public String _35;
	public String _36;
	public boolean _37;
	public String _38;
	public MapValue _40;
	public String _42;
	public String _43;
	public Object _44;
	public String _45;
	public String _46;
	public String _48;
	public String _49;
	public String _50;
	public Object _51;
	public String _53;
	public String _55;
	public String _56;
	public Object _57;
	public MapValue _58;
	public ObjectValue _60;
	public ObjectValue _63;
	public Object _64;
	public Object _68;
	public boolean _69;
	public MapValue _71;
	public MapValue _73;
	public String _75;
	public Object _79;
	public String _80;
	public String _81;
	public String _83;
	public String _84;
	public String _88;
	public String _92;
	public boolean _95;
	public String _98;
	public String _99;
	public String _103;
	public String _107;
	public String _111;
	public String _115;
	public ArrayValue _118;
	public ObjectValue _120;
	public ObjectValue _123;
	public Object _124;
	public Object _128;
	public boolean _129;
	public String _131;
	public MapValue _133;
	public String _135;
	public Object _139;
	public ArrayValue _140;
	public String _142;
	public String _145;
	public long _147;
	public String _148;
	public String _149;
	public long _151;
	public String _152;
	public String _154;
	public String _155;
	public String _157;
	public Object _158;
	public boolean _159;
	public boolean _160;
	public ArrayValue _161;
	public long _166;
	public Object _167;
	public long _170;
	public Object _171;
	public String _173;
	public String _174;
	public String _176;
	public String _177;
	public String _178;
	public Object _179;
	public Object _180;
	public boolean _181;
	public MapValue _182;
	public String _184;
	public String _185;
	public Object _186;
	public String _187;
	public MapValue _188;
	public String _190;
	public String _191;
	public long _193;
	public long _194;
	public String _195;
	public String _196;
	public Object _197;
	public String _201;
	public Object _202;
}
