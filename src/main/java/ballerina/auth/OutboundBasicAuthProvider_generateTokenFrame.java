package ballerina.auth;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of one strand saved across a yield by $value$OutboundBasicAuthProvider.java; state is the case to re-enter.
 */
public class OutboundBasicAuthProvider_generateTokenFrame {
    /**
     * One field for each local live across a yield. state is 0 in a new frame.
     */
    public Object _1;
    public Object _2;
    public String _5;
    public boolean _6;
    public Object _8;
    public MapValue _10;
    public String _11;
    public boolean _12;
    public Object _14;
    public MapValue _16;
    public String _18;
    public boolean _19;
    public String _22;
    public String _24;
    public MapValue _26;
    public int state;
}
