package ballerina.java_jms;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;

/**
 * Six public fields, one an ArrayValue, and no methods, so each value stays at its Java default
 * until written.
 */
public class MapMessage_setJMSCorrelationIDAsBytesFrame {
    public int state;
    public Object _1;
    public ArrayValue _2;
    public boolean _syn0;
    public HandleValue _3;
    public String _5;
}
