/*
 * Public-field holder with no methods: three ArrayValue slots and one HandleValue slot, four
 * boolean flags, parameter slots $_param_jobject_var0_$ to $_param_jobject_var3_$ (three
 * ArrayValue, one Object), an Object return slot $_ret_jobject_var_$ and an int state.
 */
package ballerina.crypto;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;

public class externDecryptAesCbcFrame {
	public Object _0;
	public ArrayValue _1;
	public boolean _syn0;
	public ArrayValue _2;
	public boolean _syn1;
	public ArrayValue _3;
	public boolean _syn2;
	public HandleValue _4;
	public boolean _syn3;
	public ArrayValue $_param_jobject_var0_$;
	public ArrayValue $_param_jobject_var1_$;
	public ArrayValue $_param_jobject_var2_$;
	public Object $_param_jobject_var3_$;
	public Object $_ret_jobject_var_$;
	public int state;
}
