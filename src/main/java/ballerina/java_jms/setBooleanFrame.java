/*
 * Holds setBoolean values: two handles and a boolean, each with a flag, a String argument and the
 * resume state.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class setBooleanFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public boolean _3;
    public boolean _syn2;
    public String $_param_jobject_var1_$;
    public int state;
}
