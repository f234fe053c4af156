/*
 * Public-field holder with an Object, an int state, a handle, two flags, a byte and an int.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class writeByteFrame {
    public Object _0;
    public int state;
    public HandleValue _1;
    public boolean _syn0;
    public byte $_param_jobject_var1_$;
    public int _2;
    public boolean _syn1;
}
