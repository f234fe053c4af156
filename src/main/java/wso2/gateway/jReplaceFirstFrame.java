/*
 * Same field layout as jReplaceAllFrame: four HandleValues, three Strings, three booleans and an
 * int state, all public and mutable.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.HandleValue;

public class jReplaceFirstFrame {
	public boolean _syn0;
	
	public boolean _syn1;
	
	public boolean _syn2;
	
	public HandleValue _0;
	public HandleValue _1;
	public HandleValue _2;
	public HandleValue _3;
	public String $_param_jobject_var1_$;
	public String $_param_jobject_var2_$;
	public String $_ret_jobject_var_$;
	public int state;
	
}
