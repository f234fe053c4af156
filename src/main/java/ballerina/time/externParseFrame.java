/*
 * Object _0, HandleValues _1 and _2 each with a _syn flag, String and Object parameter slots, an
 * Object return slot, and state.
 */
package ballerina.time;

import org.ballerinalang.jvm.values.HandleValue;

public class externParseFrame {

    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public String $_param_jobject_var0_$;
    public Object $_param_jobject_var1_$;
    public Object $_ret_jobject_var_$;
    public int state;

}
