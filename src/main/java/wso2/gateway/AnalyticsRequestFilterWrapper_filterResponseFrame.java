/*
 * Keeps the locals and resume position of the analytics wrapper's response filter: context,
 * headers map, request and response objects, analytics object, error and status values, and
 * timing.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class AnalyticsRequestFilterWrapper_filterResponseFrame {

    // Saved locals and resume state of the yielding function
    public int state;
    public ObjectValue filter;
    public Object context;
    public String detail;
    public boolean syntheticFlag0;
    public ObjectValue wrapper;
    public boolean syntheticFlag1;
    public MapValue headers;
    public String header;
    public boolean result;
    public String label;
    public String apiVersion;
    public Object requestInfo;
    public boolean allowed;
    public Object output;
    public String apiName;
    public Object outcome;
    public String event;
    public Object payload;
    public Object response;
    public String method;
    public String path;
    public ObjectValue analytics;
    public Object error;
    public String message;
    public String status;
    public boolean cached;
    public Object extra;
    /**
     * duration is a long that starts at 0 and is the only long here, while timestamp appears only
     * in the request filter frame.
     */
    public long duration;
    public Object request;
    public Object analyticsResult;
    public String resourcePath;
    public String userAgent;
}
