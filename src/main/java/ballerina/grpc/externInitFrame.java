/*
 * Holds the values of one paused call in public fields and has no methods. It keeps an Object
 * slot, then an object, a handle and two map slots, each followed by a boolean flag, their typed
 * parameter copies and an Object return slot.
 */
package ballerina.grpc;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class externInitFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public MapValue _3;
    public boolean _syn2;
    public MapValue _4;
    public boolean _syn3;
    public ObjectValue $_param_jobject_var0_$;
    public String $_param_jobject_var1_$;
    public MapValue $_param_jobject_var2_$;
    public MapValue $_param_jobject_var3_$;
    public Object $_ret_jobject_var_$;

    public int state;
}
