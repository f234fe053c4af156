/*
 * Holds an int state and one Object field as public mutable data, with no behavior.
 */
package wso2.gateway;

public class _anonService_6__service_7_onCompleteFrame {
	public _anonService_6__service_7_onCompleteFrame() {
	}

	public int state;
	public Object _1;
}
