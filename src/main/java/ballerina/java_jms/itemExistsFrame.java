/*
 * Holds an itemExists call's values: two handles with flags, a String argument, a boolean result
 * and the resume state.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class itemExistsFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public String $_param_jobject_var1_$;
    public boolean $_ret_jobject_var_$;
    public int state;
}
