package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ArrayValue;

/**
 * Saved locals of one suspended run of get_npx_hyphen_testapp__v1_service: each field holds the local the caller
 * saves and restores under that name, with its type.
 */
public class get_npx_hyphen_testapp__v1_serviceFrame {
    public Object _0;
    public ArrayValue _1;
    public long _3;
    public String _4;
    public long _5;
    public String _6;
    public long _7;
    public String _8;
    public long _9;
    public long _11;
    public long _13;
    public String _15;
    public Object _18;
    /**
     * Holds the caller's state local, the step to resume at, so steps finished before the yield
     * are not run twice.
     */
    public int state;
}
