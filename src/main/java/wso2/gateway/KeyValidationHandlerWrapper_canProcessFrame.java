package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Public fields hold booleans, two ObjectValues, a string and a state int; each boolean reads
 * false until set.
 */
public class KeyValidationHandlerWrapper_canProcessFrame {
    public boolean _1;
    public ObjectValue _2;
    public boolean _syn0;
    public boolean _3;
    public ObjectValue _4;
    public String _6;
    public int state;
}
