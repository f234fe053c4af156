/*
 * Holds values in public fields and has no methods: an Object slot, then two objects, two handles
 * and a map, each followed by a boolean flag, and the matching parameter copies.
 */
package ballerina.grpc;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class externInitStubFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public HandleValue _3;
    public boolean _syn2;
    public HandleValue _4;
    public boolean _syn3;
    public MapValue _5;
    public boolean _syn4;
    public ObjectValue $_param_jobject_var0_$;
    public ObjectValue $_param_jobject_var1_$;
    public String $_param_jobject_var2_$;
    public String $_param_jobject_var3_$;
    public MapValue $_param_jobject_var4_$;
    public Object $_ret_jobject_var_$;

    /**
     * In the frames that grpc.java saves, a field with this name holds the switch case to
     * re-enter.
     */
    public int state;
}
