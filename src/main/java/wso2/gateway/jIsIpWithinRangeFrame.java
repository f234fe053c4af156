/*
 * Holds three HandleValues, three Strings, five booleans and an int state, all public and
 * defaulting to null, false or 0.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.HandleValue;

public class jIsIpWithinRangeFrame {
	public boolean _syn0;
	
	public boolean _syn1;
	
	public boolean _syn2;
	
	public boolean _0;
	public HandleValue _1;
	public HandleValue _2;
	public HandleValue _3;
	public String $_param_jobject_var0_$;
	public String $_param_jobject_var1_$;
	public String $_param_jobject_var2_$;
	public boolean $_ret_jobject_var_$;
	public int state;
	
}
