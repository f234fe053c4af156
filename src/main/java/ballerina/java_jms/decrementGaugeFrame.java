/*
 * A plain data holder: two Object fields, an ObjectValue field, a boolean, and an int state
 * starting at 0.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.ObjectValue;

public class decrementGaugeFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public Object _3;
    public int state = 0;
}
