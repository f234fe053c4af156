/*
 * Holds Objects, Strings, booleans and one ErrorValue under an int state as public fields; the
 * ErrorValue starts null.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ErrorValue;

public class checkFinishSpanErrorFrame {
	public checkFinishSpanErrorFrame() {
	}

	public int state;
	public Object _0;
	public Object _1;
	public boolean _syn0;
	public String _2;
	public boolean _syn1;
	public boolean _3;
	public String _5;
	public String _6;
	public String _8;
	public ErrorValue _9;
	public Object _11;
}
