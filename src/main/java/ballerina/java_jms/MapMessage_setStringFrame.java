package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Ten public fields and no methods; besides three HandleValues it holds two String fields, all
 * starting null, with state 0 and both booleans false.
 */
public class MapMessage_setStringFrame {
    public int state;
    public Object _1;
    public String _2;
    public boolean _syn0;
    public String _3;
    public boolean _syn1;
    public HandleValue _4;
    public HandleValue _8;
    public HandleValue _10;
    public String _6;
}
