/*
 * Plain holder with public fields and no constructor or methods, so a new instance holds null
 * references, zero numbers and false booleans until assigned. Field names follow local numbers, so
 * a number with no field, such as 2 or 4, has no slot in this frame.
 */
package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of one suspended run of $annot_func$4468: each field holds the local the caller
 * saves and restores under that name, with its type.
 */
public class $annot_func$4468Frame {
    public MapValue _0;
    public MapValue _1;
    public MapValue _3;
    public String _5;
    public String _7;
    public MapValue _8;
    public ArrayValue _10;
    public long _11;
    public String _12;
    public long _13;
    public String _14;
    public long _15;
    public boolean _16;
    public boolean _17;
    public ArrayValue _18;
    public String _20;
    public String _23;
    public MapValue _24;
    public ArrayValue _26;
    public long _27;
    public String _29;
    public boolean _30;
    public String _32;
    public ArrayValue _33;
    public long _34;
    public String _36;
    public ArrayValue _37;
    public long _38;
    public String _40;
    public ArrayValue _41;
    public long _42;
    public String _44;
    public String _47;
    public String _50;
    public MapValue _51;
    public String _53;
    public String _55;
    public String _56;
    public String _58;
    public String _59;
    public String _61;
    public String _62;
    public String _64;
    public ArrayValue _65;
    public long _66;
    public String _67;
    public long _68;
    public String _69;
    public long _70;
    public String _72;
    public MapValue _73;
    public ArrayValue _75;
    public long _76;
    public String _78;
    public String _79;
    /**
     * Typed Object, unlike its neighbours, so it can hold a value of any runtime type, or null.
     */
    public Object _80;
    public String _81;
    public String _83;
    public boolean _84;
    public Object _85;
    public boolean _86;
    public String _88;
    public String _91;
    public String _94;
    /**
     * A fresh frame reads 0 here, the same as a saved 0, so it must be assigned together with the
     * locals.
     */
    public int state;
}
