/*
 * Snapshot of a suspended call's locals: result, plus object, long and handle arguments each
 * followed by a boolean, working copies, native result and resume state.
 */
package ballerina.grpc;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class streamSendErrorFrame {

    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public long _2;
    public boolean _syn1;
    public HandleValue _3;
    public boolean _syn2;
    public ObjectValue $_param_jobject_var0_$;
    public String $_param_jobject_var2_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
