/*
 * Stores three booleans, two Strings and two HandleValues beside an int state, as public data with
 * no logic.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.HandleValue;

public class containsFrame {
	public containsFrame() {
	}

	public int state;
	public boolean _0;
	public String _1;
	public boolean _syn0;
	public String _2;
	public boolean _syn1;
	public HandleValue _3;
	public HandleValue _6;
}
