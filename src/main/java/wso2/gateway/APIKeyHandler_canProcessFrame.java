/*
 * Preserves the locals and resume position of the API key handler's can-process check across a
 * suspension: request details, header and query matches, and the boolean outcome.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class APIKeyHandler_canProcessFrame {

    // Saved locals and resume state of the yielding function
    public int state;
    public ObjectValue handler;
    public Object request;
    public boolean syntheticFlag0;
    public boolean matched;
    public String path;
    public String method;
    public String scheme;
    public long expiry;
    public String realm;
    public Object tokenValue;
    public Object entry;
    public boolean allowed;
    /**
     * matchedQuery and matchedHeader are separate flags, so each match source keeps its own value;
     * all flags start false.
     */
    public boolean matchedQuery;
    public boolean matchedHeader;
    public Object headerValue;
    public Object outcome;
    public String header;
    public boolean found;
    public Object queryValue;
    public String name;
    public boolean result;
    public ArrayValue queryParams;
    public ArrayValue headers;
    public long timestamp;
    public String authHeader;
    public String token;
}
