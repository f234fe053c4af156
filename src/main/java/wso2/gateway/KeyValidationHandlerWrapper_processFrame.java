package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Public, mutable fields hold ObjectValues, a map, strings, a long and many untyped Object
 * references, together with a state int. With no methods, every field keeps null, false or zero
 * until assigned.
 */
public class KeyValidationHandlerWrapper_processFrame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public Object _3;
    public String _4;
    /**
     * Starts at 0, so a reader cannot tell an unset value from a stored zero.
     */
    public long _6;
    public Object _8;
    public String _10;
    public Object _12;
    public String _13;
    public String _14;
    public Object _17;
    public String _18;
    public String _19;
    public MapValue<String, Object> _20;
    public String _22;
    public String _24;
    public Object _27;
    public ObjectValue _28;
    public String _30;
    public Object _33;
    public Object _38;
    public Object _41;
    public String _42;
    public Object _44;
    public int state;
}
