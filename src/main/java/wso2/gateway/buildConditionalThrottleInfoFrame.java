/*
 * Holds MapValue and ObjectValue references, Strings and booleans next to an int state as public
 * mutable data, with no methods.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class buildConditionalThrottleInfoFrame {
	/**
	 * Every reference starts null.
	 */
	public buildConditionalThrottleInfoFrame() {
	}

	public int state;
	public MapValue _0;
	public ObjectValue _1;
	public boolean _syn0;
	public ObjectValue _2;
	public boolean _syn1;
	public String _3;
	public MapValue _7;
	public MapValue _8;
	public String _12;
	public String _15;
	public String _18;
	public String _21;
	public String _24;
}
