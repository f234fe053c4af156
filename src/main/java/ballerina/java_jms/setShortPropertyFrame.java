/*
 * Public-field holder with no methods: an int state, two handles, three boolean flags, a String, a
 * short field and a separate long field.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class setShortPropertyFrame {
    public Object _0;
    public int state;
    public HandleValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public String $_param_jobject_var1_$;
    public short $_param_jobject_var2_$;
    public long _3;
    public boolean _syn2;
}
