/*
 * Holds a String, an Object, two booleans and an int state as public fields.
 */
package wso2.gateway;

public class convertAnyToStringFrame {
	public convertAnyToStringFrame() {
	}

	public int state;
	public String _0;
	public Object _1;
	public boolean _syn0;
	public boolean _2;
}
