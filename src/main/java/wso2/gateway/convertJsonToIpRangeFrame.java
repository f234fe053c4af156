/*
 * Holds an int state with four MapValues, a long, and repeating runs of String, Object and boolean
 * fields, all public and mutable. The class has no methods and checks nothing, so the meaning of
 * each field and any order in which fields are filled are set by the code that uses them.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class convertJsonToIpRangeFrame {
	/**
	 * Leaves _5 at 0L, the booleans _syn0, _25, _41, _60 and _74 false, and every reference null.
	 */
	public convertJsonToIpRangeFrame() {
	}

	public int state;
	public MapValue _0;
	public MapValue _1;
	public boolean _syn0;
	public MapValue _2;
	public MapValue _3;
	public long _5;
	public Object _6;
	public Object _7;
	public String _9;
	public String _11;
	public String _12;
	public Object _13;
	public Object _14;
	public String _16;
	public String _17;
	public String _19;
	public String _20;
	public String _22;
	public Object _23;
	public Object _24;
	public boolean _25;
	public Object _27;
	public Object _28;
	public String _30;
	public String _31;
	public String _35;
	public String _36;
	public String _38;
	public Object _39;
	public Object _40;
	public boolean _41;
	public Object _43;
	public Object _44;
	public String _46;
	public String _47;
	public String _51;
	public String _52;
	public String _54;
	public String _55;
	public String _57;
	public Object _58;
	public Object _59;
	public boolean _60;
	public Object _62;
	public Object _63;
	public String _65;
	public String _66;
	public String _70;
	public String _71;
	public String _73;
	public boolean _74;
	public Object _75;
	public Object _76;
	public String _78;
	public String _80;
	public String _81;
	public Object _82;
	public Object _83;
	public String _85;
	public String _86;
	public String _88;
}
