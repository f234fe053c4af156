package ballerina.java_jms;

import org.ballerinalang.jvm.values.ArrayValue;

/**
 * Fourteen public fields and no methods; beside one ArrayValue and several Object fields it
 * carries six booleans, all starting false, while the array and object references start null.
 */
public class MapMessage_setBytesFrame {
    public int state;
    public Object _1;
    public String _2;
    public boolean _syn0;
    public ArrayValue _3;
    public boolean _syn1;
    public Object _4;
    public boolean _syn2;
    public Object _7;
    public boolean _syn3;
    public Object _9;
    public boolean _10;
    public boolean _11;
    public Object _6;
}
