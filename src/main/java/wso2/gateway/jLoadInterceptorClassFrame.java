/*
 * Holds a HandleValue, a String, a long, an int result slot, a boolean and an int state.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.HandleValue;

public class jLoadInterceptorClassFrame {
	public boolean _syn0;
	
	public long _0;
	public HandleValue _1;
	public String $_param_jobject_var0_$;
	public int $_ret_jobject_var_$;
	public int state;
	
}
