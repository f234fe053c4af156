/*
 * Plain holder of public fields with no behaviour: an int state, two handles, three boolean flags,
 * a String and a double.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class setDoubleFrame {
    public Object _0;
    public int state;
    public HandleValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public String $_param_jobject_var1_$;
    public double _3;
    public boolean _syn2;
}
