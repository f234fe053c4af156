package wso2.mg_PROD;

/**
 * _9, _10 and _12 are long because they hold 64-bit Ballerina int values.
 */
public class get6272de2954374453903452a705c02fd9_api_request_interceptor_pmg_hyphen_nxn_hyphen_metrics__v1Frame {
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
