package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Public fields hold two ObjectValues, two _syn booleans, an Object and a state int, all null,
 * false or zero until set.
 */
public class KeyValidationHandlerWrapper_$__init$Frame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public boolean _syn1;
    public int state;
}
