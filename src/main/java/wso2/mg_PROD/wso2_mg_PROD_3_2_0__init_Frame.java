package wso2.mg_PROD;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of one suspended run of wso2_mg_PROD_3_2_0__init_: each field holds the local the caller
 * saves and restores under that name, with its type.
 */
public class wso2_mg_PROD_3_2_0__init_Frame {
    public Object _0;
    public MapValue _1;
    public Object _5;
    public boolean _9;
    public boolean _13;
    /**
     * Resume point the caller switches on after restoring slots 0, 1, 5, 9 and 13.
     */
    public int state;
}
