package wso2.mg_PROD;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of one suspended run of $annot_func$4474: each field holds the local the caller
 * saves and restores under that name, with its type.
 */
public class $annot_func$4474Frame {
    public MapValue _0;
    public MapValue _1;
    public MapValue _3;
    public String _5;
    public String _7;
    public MapValue _8;
    public boolean _10;
    public String _12;
    public String _15;
    public String _18;
    public MapValue _19;
    public boolean _21;
    public String _23;
    public String _26;
    /**
     * Resume point of the saved run, restored together with the locals. An unset frame reads 0
     * here.
     */
    public int state;
}
