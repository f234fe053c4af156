package ballerina.grpc;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Holds values in public fields and has no methods: an Object slot, three argument slots each
 * followed by a boolean flag, copies of the three and an Object return slot.
 */
public class externRegisterFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public Object _3;
    public boolean _syn2;
    public ObjectValue $_param_jobject_var0_$;
    public ObjectValue $_param_jobject_var1_$;
    public Object $_param_jobject_var2_$;
    public Object $_ret_jobject_var_$;

    public int state;
}
