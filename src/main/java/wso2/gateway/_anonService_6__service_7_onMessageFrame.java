/*
 * Holds an int state, an Object, a String and two booleans as public fields, with no behavior of
 * its own.
 */
package wso2.gateway;

public class _anonService_6__service_7_onMessageFrame {
	public _anonService_6__service_7_onMessageFrame() {
	}

	public int state;
	public Object _1;
	public String _2;
	public boolean _syn0;
}
