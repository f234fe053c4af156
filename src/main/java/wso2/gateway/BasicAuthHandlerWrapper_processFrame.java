/*
 * Plain data holder with no methods: its public fields keep a call's values between runs, and a
 * new instance starts with null references, false booleans, zero in the long and zero in state.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

// This object holds the state of a function frame.

public class BasicAuthHandlerWrapper_processFrame {
    public boolean _syn0;
    /**
     * Object fields accept any reference, so a reader must check the runtime type before casting.
     */
    public Object _12;
    public MapValue _20;
    public Object _17;
    public Object _27;
    public Object _1;
    public Object _41;
    public String _14;
    public String _42;
    public Object _44;
    public ObjectValue _28;
    public Object _3;
    public Object _38;
    public String _4;
    public String _30;
    public Object _8;
    public ObjectValue _2;
    public Object _33;
    public long _6;
    public String _18;
    public String _22;
    public String _24;
    public String _10;
    public String _19;
    public String _13;
    public int state;
}
