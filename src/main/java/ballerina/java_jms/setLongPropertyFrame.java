/*
 * Public-field holder with no methods: an Object, an int state, two handles, three boolean flags,
 * a String and a long.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class setLongPropertyFrame {
    public Object _0;
    public int state;
    public HandleValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public String $_param_jobject_var1_$;
    public long _3;
    public boolean _syn2;
}
