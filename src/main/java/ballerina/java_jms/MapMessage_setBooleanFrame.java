package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Nine public fields and no methods; state starts at 0, every boolean false, and the references
 * null.
 */
public class MapMessage_setBooleanFrame {
    public int state;
    public Object _1;
    public String _2;
    public boolean _syn0;
    public boolean _3;
    public boolean _syn1;
    public HandleValue _4;
    public HandleValue _8;
    public String _6;
}
