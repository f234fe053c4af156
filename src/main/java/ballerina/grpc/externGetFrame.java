/*
 * Saves externGet's locals across a strand yield: the object argument, one handle argument with
 * its String copy, and the native return value.
 */
package ballerina.grpc;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class externGetFrame{
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public ObjectValue $_param_jobject_var0_$;
    public String $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;

    public int state;
}
