package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Public, mutable fields hold two ObjectValues, _syn and other booleans, strings, a long and an
 * Object. Each starts at its Java default.
 */
public class KeyValidationHandler_$__init$Frame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public boolean _syn1;
    public boolean _4;
    public String _6;
    public boolean _7;
    public String _9;
    /**
     * Accepts any 64-bit value, and no range is enforced here.
     */
    public long _10;
    public String _12;
    public boolean _13;
    public String _15;
    public String _16;
    public String _18;
    public boolean _19;
    public String _21;
    public boolean _22;
    public String _24;
    public int state;
}
