/*
 * Public-field holder with no methods: ArrayValue and ObjectValue slots, a flag, an ObjectValue, a
 * BArray and an int state.
 */
package ballerina.cache;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BArray;

public class externKeysFrame {
public ArrayValue _0;
public ObjectValue _1;
public boolean _syn0;
public ObjectValue $_param_jobject_var0_$;
public BArray $_ret_jobject_var_$;
public int state;
}
