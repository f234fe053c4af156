/*
 * Object and String slots, a _syn0 flag, two handle slots, another String, and a state.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class BytesMessage_getBooleanPropertyFrame {

    public Object _1;
    public String _2;
    public boolean _syn0;
    public HandleValue _3;
    public String _5;
    public HandleValue _7;
    public int state;
}
