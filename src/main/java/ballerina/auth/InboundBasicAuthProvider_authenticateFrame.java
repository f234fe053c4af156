/*
 * Holds a fixed set of public slots of type Object, String, boolean, long, ArrayValue, ErrorValue
 * and MapValue, plus an int state, with no constructor logic or methods.
 */
package ballerina.auth;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Each field starts at its Java default (null, false or 0) until written, and nothing records
 * which slots have been filled.
 */
public class InboundBasicAuthProvider_authenticateFrame {
    public Object _1;
    public String _2;
    public boolean _syn0;
    public String _4;
    public boolean _5;
    public boolean _7;
    public ArrayValue _8;
    public ArrayValue _9;
    public Object _10;
    public boolean _13;
    public ArrayValue _15;
    public boolean _19;
    public ErrorValue _21;
    public String _26;
    public long _29;
    public Object _30;
    public String _31;
    public long _34;
    public Object _35;
    public String _36;
    public String _38;
    public MapValue _39;
    public String _41;
    public String _42;
    public boolean _44;
    public boolean _46;
    public String _48;
    public boolean _49;
    public boolean _50;
    public String _52;
    public boolean _53;
    public String _54;
    public ArrayValue _55;
    public ArrayValue _57;
    public ArrayValue _58;
    public String _59;
    public String _61;
    public boolean _63;
    public String _65;
    public boolean _66;
    public String _67;
    public ArrayValue _68;
    public ArrayValue _70;
    public ArrayValue _71;
    public String _72;
    public String _74;
    public boolean _76;
    public String _78;
    public boolean _79;
    public String _80;
    public ArrayValue _81;
    public ArrayValue _83;
    public ArrayValue _84;
    public String _85;
    public String _87;
    public String _96;
    public Object _98;
    public ArrayValue _99;
    public String _101;
    public MapValue _102;
    public String _104;
    public String _105;
    public Object _107;
    public Object _109;
    public Object _112;

    /**
     * A plain int with default 0; the class puts no range on it, so any value written is kept as
     * is.
     */
    public int state;
}
