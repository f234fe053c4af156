/*
 * Holds plain public fields and no logic. An instance only has meaning to the generateToken code
 * that fills it and reads it back. Each field's declared type matches the local it stores, and
 * state starts at 0 because Java sets int fields to 0 on a new object.
 */
package ballerina.jwt;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of one strand saved across a yield by $value$OutboundJwtAuthProvider.java; state is the case to re-enter.
 */
public class OutboundJwtAuthProvider_generateTokenFrame {
    public Object _1;
    public String _2;
    public Object _4;
    public String _7;
    public boolean _8;
    public Object _10;
    public MapValue _11;
    public boolean _14;
    public String _16;
    public Object _17;
    public ErrorValue _18;
    public String _20;
    public ErrorValue _21;
    public Object _26;
    public MapValue _28;
    public String _29;
    public boolean _30;
    public String _32;
    public Object _33;
    public MapValue _35;
    public String _37;
    public Object _39;
    public boolean _40;
    public boolean _42;
    public String _44;
    public String _50;
    public boolean _51;
    public String _52;
    public int state;
}
