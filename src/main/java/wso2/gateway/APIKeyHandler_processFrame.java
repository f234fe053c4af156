/*
 * Keeps the locals and resume position of the API key handler's processing routine, covering
 * request, context, the key and token strings, header and query arrays, and the outcome and
 * failure values.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class APIKeyHandler_processFrame {

    // Saved locals and resume state of the yielding function
    public int state;
    public ObjectValue handler;
    public Object request;
    public Object context;
    public String realm;
    public long expiry;
    public Object tokenValue;
    /**
     * failure is the only ErrorValue here; error is an untyped Object, so any reference fits.
     */
    public ErrorValue failure;
    public Object entry;
    public boolean allowed;
    public boolean valid;
    public Object result;
    public String header;
    public String apiKeyHeader;
    public String name;
    public Object outcome;
    public boolean hasKey;
    public boolean matched;
    public String path;
    public ObjectValue delegate;
    public String method;
    public String scheme;
    public boolean found;
    public ArrayValue headers;
    public ArrayValue queryParams;
    public Object error;
    public String key;
    public boolean syntheticFlag0;
    public String token;
    public long timestamp;
}
