/*
 * Carries one ObjectValue, a long, and String, boolean and Object fields under an int state as
 * plain public data; it has no behavior.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

public class attachGenericGrpcErrorMsgFrame {
	/**
	 * Leaves every field at its Java default.
	 */
	public attachGenericGrpcErrorMsgFrame() {
	}

	public int state;
	public Object _0;
	public ObjectValue _1;
	public boolean _syn0;
	public String _3;
	public Object _4;
	public String _5;
	public boolean _6;
	public String _8;
	public Object _10;
	public long _11;
	public String _13;
	public String _14;
	public String _15;
	public String _16;
	public Object _17;
	public Object _22;
	public boolean _23;
	public boolean _25;
	public String _27;
	public Object _34;
}
