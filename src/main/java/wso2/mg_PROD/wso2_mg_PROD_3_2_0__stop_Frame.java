package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ErrorValue;

/**
 * Saved locals of one suspended run of wso2_mg_PROD_3_2_0__stop_: each field holds the local the caller
 * saves and restores under that name, with its type.
 */
public class wso2_mg_PROD_3_2_0__stop_Frame {
    public Object _0;
    public Object _2;
    public boolean _7;
    public boolean _11;
    /**
     * This slot and the three other ErrorValue slots can hold only an error value, one for each of
     * the four like groups of saved locals.
     */
    public ErrorValue _13;
    public Object _19;
    public boolean _24;
    public boolean _28;
    public ErrorValue _30;
    public Object _36;
    public boolean _41;
    public boolean _45;
    public ErrorValue _47;
    public Object _53;
    public boolean _58;
    public boolean _62;
    public ErrorValue _64;
    /**
     * Resume point the caller switches on after restoring the fields above.
     */
    public int state;
}
