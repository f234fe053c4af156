/*
 * Snapshot of a suspended call's locals: result, object argument, boolean, working copy, native
 * result and resume state.
 */
package ballerina.grpc;

import org.ballerinalang.jvm.values.ObjectValue;

public class streamCompleteFrame {

    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
