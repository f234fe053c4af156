/*
 * A record with only public fields: a String, a handle, a long, two booleans, two Objects and a
 * state integer.
 */
package ballerina.file;

import org.ballerinalang.jvm.values.HandleValue;

public class externReadDirFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public long _2;
    public boolean _syn1;
    public String $_param_jobject_var0_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
