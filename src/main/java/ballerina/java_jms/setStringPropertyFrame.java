/*
 * Public-field holder with no methods: an Object, an int state, three handles, three boolean flags
 * and two String fields.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class setStringPropertyFrame {
    public Object _0;
    public int state;
    public HandleValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public String $_param_jobject_var1_$;
    public HandleValue _3;
    public boolean _syn2;
    public String $_param_jobject_var2_$;
}
