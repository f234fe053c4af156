package ballerina.grpc;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Holds values in public fields and has no methods: an Object slot, one object slot with its flag
 * and copy, and an int state.
 */
public class externRemoveAllFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue $_param_jobject_var0_$;

    public int state;
}
