package wso2.mg_PROD;

/**
 * Same slot layout and types as the matching request interceptor frame.
 */
public class get6272de2954374453903452a705c02fd9_api_response_interceptor_pmg_hyphen_nxn_hyphen_metrics__v1Frame {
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
