/*
 * Holds values in public fields and has no methods: an Object slot, an object slot and a map slot
 * each followed by a boolean flag, parameter copies of both, and an int state.
 */
package ballerina.grpc;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class externInitGlobalPoolFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public ObjectValue $_param_jobject_var0_$;
    public MapValue $_param_jobject_var1_$;

    public int state;
}
