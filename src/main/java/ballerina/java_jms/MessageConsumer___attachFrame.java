package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Sixteen public fields and no methods; it mixes an ObjectValue, a HandleValue, four Strings and
 * several Object slots with three booleans, and a new instance has state 0, every boolean false
 * and every reference null.
 */
public class MessageConsumer___attachFrame {
    public int state;
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public Object _5;
    public String _6;
    public String _7;
    public boolean _8;
    public Object _14;
    public String _15;
    public String _17;
    public Object _18;
    public HandleValue _19;
    public String _21;
}
