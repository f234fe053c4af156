package ballerina.grpc;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Holds values in public fields and has no methods: an Object slot and five argument slots
 * (object, handle, Object, object, Object), each followed by a boolean flag. Parameter copies
 * follow, with the handle's copy typed as a String, and then an Object return slot.
 */
public class externNonBlockingExecuteFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public Object _3;
    public boolean _syn2;
    public ObjectValue _4;
    public boolean _syn3;
    public Object _5;
    public boolean _syn4;
    public ObjectValue $_param_jobject_var0_$;
    public String $_param_jobject_var1_$;
    public Object $_param_jobject_var2_$;
    public ObjectValue $_param_jobject_var3_$;
    public Object $_param_jobject_var4_$;
    public Object $_ret_jobject_var_$;

    public int state;
}
