/*
 * Carries an int state and many public slots: a Ballerina ArrayValue, MapValues, Strings,
 * booleans, longs and Objects. No methods exist, so nothing checks that a slot is set before it is
 * read; String, Object, MapValue and ArrayValue slots stay null and longs stay 0 until assigned.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

public class isSubscriptionLevelThrottledFrame {
	public int state;
	
	public ArrayValue _0;
	public MapValue _1;
	public boolean _syn0;
	public MapValue _2;
	public boolean _syn1;
	public String _3;
	public boolean _syn2;
	public Object _4;
	public boolean _syn3;
	public String _5;
	public String _7;
	public String _8;
	public boolean _9;
	/**
	 * A 64-bit slot, so unlike an int it holds values above 2,147,483,647 without wrapping.
	 */
	public long _11;
	public Object _12;
	public boolean _13;
	public long _14;
	public Object _15;
	public boolean _16;
	public long _17;
	public String _18;
	public String _19;
	public String _21;
	public String _22;
	public String _23;
	public boolean _26;
	public String _29;
	public String _30;
	public String _32;
	public String _34;
	public String _35;
	public String _37;
	public Object _38;
	public boolean _40;
	public boolean _41;
	public Object _43;
	public Object _44;
	public String _46;
	public String _47;
	public String _49;
	public String _50;
	public Object _51;
	public String _52;
	public boolean _53;
	public long _57;
	public Object _58;
	public long _60;
	public Object _61;
	public long _63;
}
