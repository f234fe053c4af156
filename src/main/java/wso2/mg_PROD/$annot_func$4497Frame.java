/*
 * Data-only frame: public fields and no methods, so nothing checks or copies what is stored, and
 * slots keep null, 0 or false until assigned. Missing numbers such as 2 or 4 have no slot.
 */
package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of one suspended run of $annot_func$4497: each field holds the local the caller
 * saves and restores under that name, with its type.
 */
public class $annot_func$4497Frame {
    public MapValue _0;
    public MapValue _1;
    public MapValue _3;
    public ArrayValue _5;
    public long _6;
    public String _7;
    public long _8;
    public String _10;
    public String _11;
    public String _13;
    public MapValue _14;
    public boolean _16;
    public String _18;
    public ArrayValue _19;
    public long _20;
    public String _21;
    public long _22;
    public String _23;
    public long _24;
    public boolean _25;
    public boolean _26;
    public ArrayValue _27;
    public String _29;
    public String _32;
    public String _35;
    public MapValue _36;
    public String _38;
    public String _40;
    public String _43;
    public MapValue _44;
    public ArrayValue _46;
    public long _47;
    public String _48;
    public long _49;
    public String _50;
    public long _51;
    public String _53;
    public MapValue _54;
    public ArrayValue _56;
    public long _57;
    public String _59;
    public boolean _60;
    /**
     * The only Object slot here, able to hold any value or null.
     */
    public Object _61;
    public boolean _62;
    public String _64;
    public String _67;
    public String _70;
    /**
     * A fresh frame reads 0, the same as a saved 0, so this must be assigned along with the
     * locals.
     */
    public int state;
}
