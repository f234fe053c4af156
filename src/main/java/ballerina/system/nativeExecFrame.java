/*
 * Holds four _param_jobject slots, typed in order String, MapValue, Object and ArrayValue, and a
 * _ret_jobject slot of Object. Beside these are numbered slots, each followed by a _syn boolean,
 * and an int state.
 */
package ballerina.system;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Generated frame class.
 */
public class nativeExecFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public Object _3;
    public boolean _syn2;
    public ArrayValue _4;
    public boolean _syn3;
    public String $_param_jobject_var0_$;
    public MapValue $_param_jobject_var1_$;
    public Object $_param_jobject_var2_$;
    public ArrayValue $_param_jobject_var3_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
