/*
 * Object and String slots, _syn0 flag, handles at _3 and _7, String _5, plus state.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class BytesMessage_getBytePropertyFrame {

    public Object _1;
    public String _2;
    public boolean _syn0;
    public HandleValue _3;
    public String _5;
    public HandleValue _7;
    public int state;
}
