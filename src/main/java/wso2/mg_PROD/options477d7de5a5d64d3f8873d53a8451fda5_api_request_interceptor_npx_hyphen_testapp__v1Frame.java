package wso2.mg_PROD;

/**
 * Saved locals of one suspended run of options477d7de5a5d64d3f8873d53a8451fda5_api_request_interceptor_npx_hyphen_testapp__v1, under the slot numbers its caller uses.
 */
public class options477d7de5a5d64d3f8873d53a8451fda5_api_request_interceptor_npx_hyphen_testapp__v1Frame {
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
     * state is the case the suspended run resumes at; the other fields are its saved locals.
     */
    public int state;
}
