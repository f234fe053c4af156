/*
 * Saves externInitEndpoint's locals, one object argument and its native result, across a strand
 * yield.
 */
package ballerina.grpc;

import org.ballerinalang.jvm.values.ObjectValue;

public class externInitEndpointFrame{
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;

    public int state;
}
