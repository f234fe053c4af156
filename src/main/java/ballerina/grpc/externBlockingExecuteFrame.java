/*
 * Saves externBlockingExecute's locals across a strand yield, including four argument copies (one
 * of them a String) and the native return value, so case 1 can resume with them.
 */
package ballerina.grpc;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class externBlockingExecuteFrame{
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public Object _3;
    public boolean _syn2;
    public Object _4;
    public boolean _syn3;
    public ObjectValue $_param_jobject_var0_$;
    public String $_param_jobject_var1_$;
    public Object $_param_jobject_var2_$;
    public Object $_param_jobject_var3_$;
    public Object $_ret_jobject_var_$;

    public int state;
}
