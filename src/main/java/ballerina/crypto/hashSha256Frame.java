/*
 * Public-field holder with no methods: two ArrayValue slots, one boolean flag, ArrayValue
 * parameter and return slots, and an int state.
 */
package ballerina.crypto;

import org.ballerinalang.jvm.values.ArrayValue;

public class hashSha256Frame {
	public ArrayValue _0;
	public ArrayValue _1;
	public boolean _syn0;
	public ArrayValue $_param_jobject_var0_$;
	public ArrayValue $_ret_jobject_var_$;
	public int state;
}
