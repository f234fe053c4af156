/*
 * Public-field holder with no methods: Object, ArrayValue and MapValue slots, two boolean flags,
 * ArrayValue and MapValue parameter slots, an Object return slot $_ret_jobject_var_$ and an int
 * state.
 */
package ballerina.crypto;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

public class signRsaMd5Frame {
	public Object _0;
	public ArrayValue _1;
	public boolean _syn0;
	public MapValue _2;
	public boolean _syn1;
	public ArrayValue $_param_jobject_var0_$;
	public MapValue $_param_jobject_var1_$;
	public Object $_ret_jobject_var_$;
	public int state;
}
