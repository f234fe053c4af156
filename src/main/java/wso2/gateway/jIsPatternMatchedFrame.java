/*
 * Holds two HandleValues, two Strings, four booleans and an int state, all as mutable public
 * fields.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.HandleValue;

public class jIsPatternMatchedFrame {
	public boolean _syn0;
	
	public boolean _syn1;
	
	public boolean _0;
	public HandleValue _1;
	public HandleValue _2;
	public String $_param_jobject_var0_$;
	public String $_param_jobject_var1_$;
	public boolean $_ret_jobject_var_$;
	public int state;
	
}
