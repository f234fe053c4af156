/*
 * A record with only public fields: three booleans, one String, one handle and a state integer.
 */
package ballerina.file;

import org.ballerinalang.jvm.values.HandleValue;

public class externExistsFrame {
    public boolean _0;
    public HandleValue _1;
    public boolean _syn0;
    public String $_param_jobject_var0_$;
    public boolean $_ret_jobject_var_$;
    public int state;
}
