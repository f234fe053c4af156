/*
 * Holds an Object, four HandleValues, four String slots named $_param_jobject_var0_$ to var3, a
 * String $_ret_jobject_var_$, four booleans and an int state, none set by the class itself.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.HandleValue;

public class jRequestValidateFrame {
	public boolean _syn0;
	
	public boolean _syn1;
	
	public boolean _syn2;
	
	public boolean _syn3;
	
	public Object _0;
	public HandleValue _1;
	public HandleValue _2;
	public HandleValue _3;
	public HandleValue _4;
	public String $_param_jobject_var0_$;
	public String $_param_jobject_var1_$;
	public String $_param_jobject_var2_$;
	public String $_param_jobject_var3_$;
	public String $_ret_jobject_var_$;
	public int state;
	
}
