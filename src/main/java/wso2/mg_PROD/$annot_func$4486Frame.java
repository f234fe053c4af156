package wso2.mg_PROD;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of one suspended run of $annot_func$4486: each field holds the local the caller
 * saves and restores under that name, with its type.
 */
public class $annot_func$4486Frame {
    public MapValue _0;
    public MapValue _1;
    public Object _3;
    public boolean _4;
    public String _6;
    /**
     * Resume point of the saved run. An unset frame reads 0.
     */
    public int state;
}
