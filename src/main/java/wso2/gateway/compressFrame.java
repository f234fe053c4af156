/*
 * Stores two Strings, two HandleValues, two booleans and an Object beside an int state, with no
 * logic.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.HandleValue;

public class compressFrame {
	public compressFrame() {
	}

	public int state;
	public Object _0;
	public String _1;
	public boolean _syn0;
	public String _2;
	public boolean _syn1;
	public HandleValue _3;
	public HandleValue _6;
}
