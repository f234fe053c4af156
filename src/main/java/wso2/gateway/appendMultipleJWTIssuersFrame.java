/*
 * Stores ArrayValue, ObjectValue and MapValue references, two longs, a String and several Objects
 * and booleans as public mutable fields beside an int state, without any methods that use them.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class appendMultipleJWTIssuersFrame {
	public appendMultipleJWTIssuersFrame() {
	}

	public int state;
	public Object _0;
	public ArrayValue _1;
	public boolean _syn0;
	public ArrayValue _2;
	public ObjectValue _4;
	public ObjectValue _7;
	public Object _8;
	public Object _12;
	public boolean _13;
	public ObjectValue _15;
	public MapValue _17;
	public String _19;
	public Object _23;
	public Object _24;
	public ArrayValue _26;
	/**
	 * Starts at 0L, as does _30, since the constructor assigns nothing.
	 */
	public long _27;
	public Object _28;
	public long _30;
	public Object _31;
}
