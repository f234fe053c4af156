package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of one suspended run of $annot_func$4489: each field holds the local the caller
 * saves and restores under that name, with its type.
 */
public class $annot_func$4489Frame {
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
    /**
     * Resume point of the saved run, restored together with the locals. Unset fields keep Java
     * defaults (null, 0, false), so this reads 0 at first.
     */
    public int state;
}
