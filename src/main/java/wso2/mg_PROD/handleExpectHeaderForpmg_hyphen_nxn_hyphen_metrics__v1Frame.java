package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved locals of one suspended run of handleExpectHeaderForpmg_hyphen_nxn_hyphen_metrics__v1: each field holds the local the caller
 * saves and restores under that name, with its type.
 */
public class handleExpectHeaderForpmg_hyphen_nxn_hyphen_metrics__v1Frame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public boolean _4;
    public String _6;
    public Object _7;
    public Object _8;
    public boolean _11;
    public String _14;
    public Object _15;
    public Object _17;
    /**
     * Holds the caller's state local, the step the run goes on from, so steps finished before the
     * yield are not repeated.
     */
    public int state;
}
