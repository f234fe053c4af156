package ballerina.grpc;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Holds values in public fields and has no methods: an Object slot, an object slot and a handle
 * slot, each with a boolean flag, and their copies, the handle's as a String. It has no return
 * slot.
 */
public class externRemoveFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public ObjectValue $_param_jobject_var0_$;
    public String $_param_jobject_var1_$;

    public int state;
}
