/*
 * Public-field holder with no methods: HandleValue and ArrayValue slots, one boolean flag, an
 * ArrayValue parameter, a String return slot and an int state.
 */
package ballerina.crypto;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;

public class externCrc32bFrame {
	public HandleValue _0;
	public ArrayValue _1;
	public boolean _syn0;
	public ArrayValue $_param_jobject_var0_$;
	public String $_ret_jobject_var_$;
	public int state;
}
