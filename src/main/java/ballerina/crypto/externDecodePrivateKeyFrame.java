/*
 * Public-field holder with no methods: Object and HandleValue slots, three boolean flags, one
 * Object and two String parameter slots, an Object return slot $_ret_jobject_var_$ and an int
 * state.
 */
package ballerina.crypto;

import org.ballerinalang.jvm.values.HandleValue;

public class externDecodePrivateKeyFrame {
	public Object _0;
	public Object _1;
	public boolean _syn0;
	public HandleValue _2;
	public boolean _syn1;
	public HandleValue _3;
	public boolean _syn2;
	public Object $_param_jobject_var0_$;
	public String $_param_jobject_var1_$;
	public String $_param_jobject_var2_$;
	public Object $_ret_jobject_var_$;
	public int state;
}
