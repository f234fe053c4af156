package wso2.gateway;

/**
 * Only the filter reference is kept, and it is null in a new frame.
 */
public class AnalyticsRequestFilter_$__init$Frame {

    // Saved locals and resume state of the yielding function
    public int state;
    public Object filter;
}
