/*
 * A record with only public fields and no methods, laid out like the strand frames in
 * service_endpoint: two String slots, two handles, four booleans, two Object slots and a state
 * integer.
 */
package ballerina.file;

import org.ballerinalang.jvm.values.HandleValue;

public class externCopyFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public boolean _3;
    public boolean _syn2;
    public String $_param_jobject_var0_$;
    public String $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
