/*
 * Groups a large set of public mutable fields under one int state, typed as Ballerina runtime
 * MapValue, ArrayValue and ObjectValue along with String, long, boolean and Object values. There
 * are no methods, so the class enforces nothing, and any invariant on these fields is kept by the
 * code that writes them. Field numbers skip values (for example, _3 is followed by _6), so a
 * number gives neither a count nor a position.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class _anonService_8__service_9_onTriggerFrame {
	/**
	 * The empty constructor leaves every field at its Java default: state is 0, references are
	 * null, booleans are false and longs are 0L.
	 */
	public _anonService_8__service_9_onTriggerFrame() {
	}

	/**
	 * Nothing in this class assigns state, so it reads 0 until a caller sets it.
	 */
	public int state;
	public Object _1;
	public MapValue _2;
	public MapValue _3;
	public String _6;
	public String _8;
	public String _9;
	public String _12;
	public ArrayValue _14;
	public ArrayValue _16;
	public String _17;
	public ObjectValue _18;
	public ObjectValue _19;
	public Object _22;
	public String _25;
	public String _26;
	public String _28;
	public Object _29;
	public Object _30;
	public String _32;
	public boolean _35;
	public Object _37;
	public ObjectValue _38;
	public boolean _41;
	public String _43;
	public String _44;
	public String _45;
	public Object _46;
	public String _48;
	public String _49;
	public Object _50;
	public boolean _51;
	public Object _52;
	public ArrayValue _54;
	public ObjectValue _57;
	public ObjectValue _60;
	public Object _61;
	public Object _65;
	public boolean _66;
	public Object _68;
	public MapValue _70;
	public String _72;
	public Object _76;
	public Object _77;
	public String _80;
	public boolean _81;
	public String _85;
	public Object _86;
	public String _89;
	public boolean _90;
	public String _94;
	public String _95;
	public String _97;
	public String _99;
	public String _101;
	public long _102;
	public long _104;
	public long _105;
	public boolean _106;
	public Object _107;
	public boolean _110;
	public String _112;
	public String _113;
	public Object _114;
	public String _115;
	public String _116;
	public Object _117;
	public String _118;
	public String _119;
	public String _120;
	public String _122;
	public String _123;
	public Object _124;
	public boolean _125;
	public Object _126;
	public String _127;
	public String _128;
	public Object _129;
	public boolean _130;
	public Object _131;
	public long _133;
	public String _135;
	public String _136;
	public Object _137;
	public Object _139;
	public long _141;
	public boolean _142;
	public boolean _143;
	public Object _144;
}
