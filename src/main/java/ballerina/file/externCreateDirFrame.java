/*
 * A record with only public fields: one String, one handle, three booleans, two Object slots and a
 * state integer.
 */
package ballerina.file;

import org.ballerinalang.jvm.values.HandleValue;

public class externCreateDirFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public boolean _2;
    public boolean _syn1;
    public String $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
