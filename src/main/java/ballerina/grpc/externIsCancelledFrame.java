package ballerina.grpc;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Holds values in public fields and has no methods; its result and return slots are boolean,
 * alongside one object slot with its flag, its copy and an int state.
 */
public class externIsCancelledFrame {
    public boolean _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue $_param_jobject_var0_$;
    public boolean $_ret_jobject_var_$;

    public int state;
}
