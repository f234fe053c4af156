/*
 * Stores Objects, booleans and three doubles beside an int state; the doubles start at 0.0 because
 * nothing assigns them.
 */
package wso2.gateway;

public class calculateLatencyFrame {
	public calculateLatencyFrame() {
	}

	public int state;
	public Object _0;
	public Object _1;
	public boolean _syn0;
	public Object _2;
	public boolean _syn1;
	public boolean _4;
	public boolean _5;
	public double _8;
	public double _10;
	public double _12;
}
