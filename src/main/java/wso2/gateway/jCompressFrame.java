/*
 * Pairs an Object and two HandleValues with two String slots, an Object slot named
 * $_ret_jobject_var_$, two booleans and an int state.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.HandleValue;

public class jCompressFrame {
	public boolean _syn0;
	
	public boolean _syn1;
	
	public Object _0;
	public HandleValue _1;
	public HandleValue _2;
	public String $_param_jobject_var0_$;
	public String $_param_jobject_var1_$;
	public Object $_ret_jobject_var_$;
	public int state;
	
}
