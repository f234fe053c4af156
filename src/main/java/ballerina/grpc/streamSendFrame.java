/*
 * Snapshot of a suspended call's locals: result, object and value arguments with their booleans,
 * working copies, native result and resume state.
 */
package ballerina.grpc;

import org.ballerinalang.jvm.values.ObjectValue;

public class streamSendFrame {

    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public ObjectValue $_param_jobject_var0_$;
    public Object $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
