package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of one suspended run of $annot_func$4478: each field holds the local the caller
 * saves and restores under that name, with its type.
 */
public class $annot_func$4478Frame {
    public MapValue _0;
    public MapValue _1;
    public MapValue _3;
    public ArrayValue _5;
    public String _7;
    public String _11;
    public MapValue _14;
    public ArrayValue _19;
    public boolean _25;
    public boolean _26;
    public ArrayValue _27;
    /**
     * Resume point of the saved run, restored with the locals. An unset frame reads 0.
     */
    public int state;
}
