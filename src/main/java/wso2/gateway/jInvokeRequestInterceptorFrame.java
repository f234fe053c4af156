/*
 * Holds a long beside an int, four ObjectValue slots, five booleans and an int state, all public
 * with Java default initial values.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

public class jInvokeRequestInterceptorFrame {
	public boolean _syn0;
	
	public boolean _syn1;
	
	public boolean _syn2;
	
	public boolean _0;
	public long _1;
	public ObjectValue _2;
	public ObjectValue _3;
	public int $_param_jobject_var0_$;
	public ObjectValue $_param_jobject_var1_$;
	public ObjectValue $_param_jobject_var2_$;
	public boolean $_ret_jobject_var_$;
	public int state;
	
}
