package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of one suspended run of $annot_func$4475: each field holds the local the caller
 * saves and restores under that name, with its type.
 */
public class $annot_func$4475Frame {
    public MapValue _0;
    public MapValue _1;
    public MapValue _3;
    public String _5;
    public String _7;
    public MapValue _8;
    public boolean _10;
    public String _12;
    public ArrayValue _13;
    public long _14;
    public String _15;
    public long _16;
    public ArrayValue _17;
    public String _19;
    public String _22;
    public String _25;
    public MapValue _26;
    public boolean _28;
    public String _30;
    public String _33;
    /**
     * Resume point of the saved run, restored together with the locals. Unset fields keep Java
     * defaults, so a fresh frame reads 0 here.
     */
    public int state;
}
