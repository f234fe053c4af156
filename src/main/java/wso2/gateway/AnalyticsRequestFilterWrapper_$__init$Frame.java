package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * wrapper, config and name are null in a new frame.
 */
public class AnalyticsRequestFilterWrapper_$__init$Frame {

    // Saved locals and resume state of the yielding function
    public int state;
    public Object filter;
    public ObjectValue wrapper;
    public Object config;
    public String name;
}
