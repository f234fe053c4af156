/*
 * Holds an int state and one Object field as public mutable data, with no behavior.
 */
package wso2.gateway;

public class _anonService_6__service_7_$__init$Frame {
	public _anonService_6__service_7_$__init$Frame() {
	}

	public int state;
	public Object _1;
}
