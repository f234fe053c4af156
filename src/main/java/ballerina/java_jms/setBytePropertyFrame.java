/*
 * Holds values in public fields with no methods: an Object, an int state, two handles, three
 * boolean flags, a String and a byte.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class setBytePropertyFrame {
    public Object _0;
    public int state;
    public HandleValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public String $_param_jobject_var1_$;
    public int _3;
    public boolean _syn2;
    public byte $_param_jobject_var2_$;
}
