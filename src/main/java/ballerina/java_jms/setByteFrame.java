/*
 * Holds setByte values: two handles and an int, each with a flag, plus String and byte arguments
 * and the resume state.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class setByteFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public int _3;
    public boolean _syn2;
    public String $_param_jobject_var1_$;
    public byte $_param_jobject_var2_$;
    public int state;
}
