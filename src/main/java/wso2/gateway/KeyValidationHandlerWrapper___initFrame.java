package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Public fields hold three ObjectValues, two _syn booleans, two untyped Objects, a string and a
 * state int, all at Java defaults until set.
 */
public class KeyValidationHandlerWrapper___initFrame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public boolean _syn1;
    public ObjectValue _4;
    public Object _9;
    public String _12;
    public int state;
}
