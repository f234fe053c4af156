package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Eighteen public fields and no methods; after the first four, a boolean, an ObjectValue and an
 * Object repeat in four groups, then one more ObjectValue and Object follow, and each field starts
 * at 0, false or null.
 */
public class MessageConsumer_getBallerinaMessageFrame {
    public int state;
    public Object _1;
    public HandleValue _2;
    public boolean _syn0;
    public boolean _4;
    public ObjectValue _5;
    public Object _9;
    public boolean _12;
    public ObjectValue _13;
    public Object _17;
    public boolean _20;
    public ObjectValue _21;
    public Object _25;
    public boolean _28;
    public ObjectValue _29;
    public Object _33;
    public ObjectValue _35;
    public Object _39;
}
