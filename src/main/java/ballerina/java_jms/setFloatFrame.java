/*
 * Public-field holder with no methods that keeps a float field next to a separate double field,
 * along with an int state, two handles, a String and three flags.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class setFloatFrame {
    public Object _0;
    public int state;
    public HandleValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public String $_param_jobject_var1_$;
    public float $_param_jobject_var2_$;
    public double _3;
    public boolean _syn2;
}
