/*
 * Holds two HandleValues, two Strings, a boolean and an int state as plain public fields.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.HandleValue;

public class jGetKeystoreLocationFrame {
	public boolean _syn0;
	
	public HandleValue _0;
	public HandleValue _1;
	public String $_param_jobject_var0_$;
	public String $_ret_jobject_var_$;
	public int state;
	
}
