/*
 * Public-field holder with no methods: Object and HandleValue slots, two boolean flags, String
 * parameter slots, an Object return slot $_ret_jobject_var_$ and an int state.
 */
package ballerina.crypto;

import org.ballerinalang.jvm.values.HandleValue;

public class externBuildRsaPublicKeyFrame {
	public Object _0;
	public HandleValue _1;
	public boolean _syn0;
	public HandleValue _2;
	public boolean _syn1;
	public String $_param_jobject_var0_$;
	public String $_param_jobject_var1_$;
	public Object $_ret_jobject_var_$;
	public int state;
}
