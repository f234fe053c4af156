package wso2.mg_PROD;

/**
 * One Object slot and state are all this init keeps when it suspends.
 */
public class authorizeService__service_6_$__init$Frame {
    // Temp variables to keep the strand local state
    public Object _1;

    // Function execution state
    public int state;
}
