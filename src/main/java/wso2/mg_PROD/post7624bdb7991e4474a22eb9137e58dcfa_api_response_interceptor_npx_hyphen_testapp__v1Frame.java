package wso2.mg_PROD;

/**
 * Saved locals of one suspended run of post7624bdb7991e4474a22eb9137e58dcfa_api_response_interceptor_npx_hyphen_testapp__v1, under the slot numbers its caller uses.
 */
public class post7624bdb7991e4474a22eb9137e58dcfa_api_response_interceptor_npx_hyphen_testapp__v1Frame {
    public Object _0;
    public String _1;
    public boolean _3;
    public String _5;
    public boolean _6;
    public String _7;
    public long _9;
    public long _10;
    public long _12;
    public String _13;
    /**
     * Resume point. The numbered fields keep the caller's slot numbers, so renaming one breaks its
     * restore.
     */
    public int state;
}
