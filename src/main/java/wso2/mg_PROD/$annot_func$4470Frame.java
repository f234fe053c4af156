/*
 * Data-only frame: public fields, no methods, default values until assigned. A local number with
 * no matching field, such as 2 or 4, is not kept here.
 */
package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of one suspended run of $annot_func$4470: each field holds the local the caller
 * saves and restores under that name, with its type.
 */
public class $annot_func$4470Frame {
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
    public String _26;
    public MapValue _27;
    public String _29;
    public String _31;
    public String _32;
    public String _34;
    public String _35;
    public String _37;
    public String _38;
    public String _40;
    public ArrayValue _41;
    public long _42;
    public String _43;
    public long _44;
    public String _45;
    public long _46;
    public String _48;
    public MapValue _49;
    public ArrayValue _51;
    public long _52;
    public String _54;
    public String _55;
    /**
     * Declared Object, so any value or null fits, unlike the typed slots around it.
     */
    public Object _56;
    public String _57;
    public String _59;
    public boolean _60;
    public Object _61;
    public boolean _62;
    public String _64;
    public String _67;
    public String _70;
    /**
     * An unset frame reads 0 here, which cannot be told apart from a saved 0, so assign it with
     * the locals.
     */
    public int state;
}
