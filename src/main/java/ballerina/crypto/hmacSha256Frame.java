/*
 * Public-field holder with no methods: three ArrayValue slots, two boolean flags, two ArrayValue
 * parameter slots, an ArrayValue return slot $_ret_jobject_var_$ and an int state.
 */
package ballerina.crypto;

import org.ballerinalang.jvm.values.ArrayValue;

public class hmacSha256Frame {
	public ArrayValue _0;
	public ArrayValue _1;
	public boolean _syn0;
	public ArrayValue _2;
	public boolean _syn1;
	public ArrayValue $_param_jobject_var0_$;
	public ArrayValue $_param_jobject_var1_$;
	public ArrayValue $_ret_jobject_var_$;
	public int state;
}
