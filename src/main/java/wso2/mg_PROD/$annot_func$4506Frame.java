package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of one suspended run of $annot_func$4506: each field holds the local the caller
 * saves and restores under that name, with its type.
 */
public class $annot_func$4506Frame {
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
    public String _21;
    public String _24;
    /**
     * Resume point of the saved run, restored together with the locals. An unset frame reads 0
     * here.
     */
    public int state;
}
