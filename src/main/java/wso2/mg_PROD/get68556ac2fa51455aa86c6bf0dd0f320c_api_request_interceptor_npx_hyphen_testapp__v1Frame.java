package wso2.mg_PROD;

/**
 * Same slot layout as the pmg_hyphen_nxn interceptor frames.
 */
public class get68556ac2fa51455aa86c6bf0dd0f320c_api_request_interceptor_npx_hyphen_testapp__v1Frame {
    // Temp variables to keep the strand local state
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

    // Function execution state
    public int state;
}
