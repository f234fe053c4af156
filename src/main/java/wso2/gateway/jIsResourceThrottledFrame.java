/*
 * Holds a HandleValue, a String, three booleans and an int state as public fields.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.HandleValue;

public class jIsResourceThrottledFrame {
	public boolean _syn0;
	
	public boolean _0;
	public HandleValue _1;
	public String $_param_jobject_var0_$;
	public boolean $_ret_jobject_var_$;
	public int state;
	
}
