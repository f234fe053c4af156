/*
 * Public slots for an int state, booleans, Strings and one MapValue, with no logic of their own.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class isWithinIpRangeFrame {
	public int state;
	
	public boolean _0;
	public String _1;
	public boolean _syn0;
	public MapValue _2;
	public boolean _syn1;
	public boolean _3;
	public String _5;
	public String _7;
	public String _8;
	public String _10;
	public boolean _12;
	public String _14;
}
