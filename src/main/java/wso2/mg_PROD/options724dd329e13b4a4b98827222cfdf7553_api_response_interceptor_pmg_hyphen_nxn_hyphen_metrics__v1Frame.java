package wso2.mg_PROD;

/**
 * Saved locals of one suspended run of options724dd329e13b4a4b98827222cfdf7553_api_response_interceptor_pmg_hyphen_nxn_hyphen_metrics__v1, under the slot numbers its caller uses.
 */
public class options724dd329e13b4a4b98827222cfdf7553_api_response_interceptor_pmg_hyphen_nxn_hyphen_metrics__v1Frame {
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
     * The case to resume at; every other field is restored before the run continues.
     */
    public int state;
}
