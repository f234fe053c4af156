/*
 * Saves the locals and resume position of the analytics wrapper's request filter across a
 * suspension, including the filter, wrapper, delegate and analytics objects alongside request
 * details.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

public class AnalyticsRequestFilterWrapper_filterRequestFrame {

    // Saved locals and resume state of the yielding function
    public int state;
    public ObjectValue filter;
    public Object context;
    public String path;
    /**
     * syntheticFlag0 to syntheticFlag2 are three separate flags that each start false and are set
     * independently.
     */
    public boolean syntheticFlag0;
    public ObjectValue wrapper;
    public boolean syntheticFlag1;
    public ObjectValue delegate;
    public boolean syntheticFlag2;
    public long timestamp;
    public String apiVersion;
    public Object requestInfo;
    public String header;
    public boolean allowed;
    public String apiName;
    public Object outcome;
    public String event;
    public Object payload;
    public Object request;
    public Object response;
    public String method;
    public boolean result;
    public ObjectValue analytics;
}
