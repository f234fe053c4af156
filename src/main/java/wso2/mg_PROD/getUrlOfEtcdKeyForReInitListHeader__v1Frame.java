package wso2.mg_PROD;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of one suspended run of getUrlOfEtcdKeyForReInitListHeader__v1: each field holds the local the caller
 * saves and restores under that name, with its type.
 */
public class getUrlOfEtcdKeyForReInitListHeader__v1Frame {
    public String _0;
    public String _1;
    public boolean _syn0;
    public String _2;
    public boolean _syn1;
    public String _3;
    public boolean _syn2;
    public String _4;
    public boolean _syn3;
    public String _5;
    public String _9;
    public MapValue _10;
    public Object _12;
    public boolean _13;
    public String _15;
    public MapValue _17;
    public String _19;
    public Object _23;
    public String _25;
    public boolean _26;
    public String _30;
    /**
     * Holds the caller's state local: the step to resume at, so the steps done before the yield
     * are not run again.
     */
    public int state;
}
