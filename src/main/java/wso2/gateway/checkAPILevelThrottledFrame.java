/*
 * Groups an int state with public boolean, ObjectValue, MapValue, String, long and Object fields.
 * The class has no behavior, so it checks no value and keeps no invariant; whatever rules apply
 * are kept by the code that reads and writes it.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class checkAPILevelThrottledFrame {
	/**
	 * The constructor assigns nothing, so _0 and each _syn boolean read false, and the longs _40,
	 * _41, _78 and _79 read 0L, until set.
	 */
	public checkAPILevelThrottledFrame() {
	}

	public int state;
	public boolean _0;
	public ObjectValue _1;
	public boolean _syn0;
	public ObjectValue _2;
	public boolean _syn1;
	public ObjectValue _3;
	public boolean _syn2;
	public String _4;
	public boolean _syn3;
	public MapValue _5;
	public boolean _syn4;
	public String _6;
	public boolean _syn5;
	public Object _7;
	public boolean _syn6;
	public String _8;
	public String _9;
	public String _11;
	public String _12;
	public String _13;
	public Object _14;
	public boolean _15;
	public boolean _16;
	public String _18;
	public boolean _19;
	public String _21;
	public String _27;
	public boolean _28;
	public String _32;
	public String _33;
	public String _35;
	public String _36;
	public String _37;
	public Object _38;
	public long _40;
	public long _41;
	public String _42;
	public String _43;
	public Object _44;
	public String _48;
	public Object _49;
	public String _51;
	public String _52;
	public Object _53;
	public MapValue _54;
	public boolean _61;
	public String _62;
	public String _63;
	public Object _64;
	public Object _65;
	public boolean _66;
	public MapValue _67;
	public String _69;
	public String _70;
	public Object _71;
	public String _72;
	public MapValue _73;
	public String _75;
	public String _76;
	public long _78;
	public long _79;
	public String _80;
	public String _81;
	public Object _82;
	public String _86;
	public Object _87;
	public String _89;
	public String _90;
	public Object _91;
}
