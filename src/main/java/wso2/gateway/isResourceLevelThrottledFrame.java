/*
 * Bundles per-call state as public, non-final fields with no methods, so callers read and write
 * them directly; every field starts at Java's default of 0, false or null until assigned.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

public class isResourceLevelThrottledFrame {
	public int state;
	
	public boolean _0;
	public Object _1;
	public boolean _syn0;
	public MapValue _2;
	public boolean _syn1;
	public String _3;
	public boolean _syn2;
	public Object _4;
	public boolean _syn3;
	public boolean _5;
	public String _7;
	public String _9;
	public String _11;
	public boolean _12;
	public boolean _14;
	public boolean _15;
	public boolean _17;
	public ArrayValue _20;
	public long _26;
	public Object _27;
	public long _30;
	public Object _31;
}
