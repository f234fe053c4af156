package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Fifteen public fields and no methods, among them a long, three HandleValues, an ObjectValue and
 * two Strings; each holds its Java default (0, false or null) until a caller assigns it.
 */
public class MessageConsumer_receiveFrame {
    public int state;
    public Object _1;
    public long _2;
    public boolean _syn0;
    public Object _4;
    public HandleValue _5;
    public ObjectValue _10;
    public HandleValue _19;
    public HandleValue _24;
    public String _7;
    public String _13;
    public Object _14;
    public Object _16;
    public boolean _17;
    public boolean _21;
}
