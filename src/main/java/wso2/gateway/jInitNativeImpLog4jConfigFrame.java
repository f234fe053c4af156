/*
 * Holds an Object, a HandleValue, one String, a boolean and an int state publicly.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.HandleValue;

public class jInitNativeImpLog4jConfigFrame {
	public boolean _syn0;
	
	public Object _0;
	public HandleValue _1;
	public String $_param_jobject_var0_$;
	public int state;
	
}
