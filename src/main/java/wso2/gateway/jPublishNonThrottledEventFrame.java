/*
 * Holds an Object, two MapValue slots, a boolean and an int state.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class jPublishNonThrottledEventFrame {
	public boolean _syn0;
	
	public Object _0;
	public MapValue _1;
	public MapValue $_param_jobject_var0_$;
	public int state;
	
}
