/*
 * Saves the locals and resume position of the API key handler wrapper's request processing
 * routine, from request and context through headers, key and token strings to the validation and
 * auth results.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class APIKeyHandlerWrapper_processFrame {

    // Saved locals and resume state of the yielding function
    public int state;
    public ObjectValue handler;
    public Object request;
    public Object context;
    public String detail;
    public Object error;
    public String errorMessage;
    public Object requestInfo;
    public String path;
    public boolean syntheticFlag0;
    public Object result;
    public String apiContext;
    public Object outcome;
    public Object response;
    public String apiKey;
    public String token;
    public String apiName;
    /**
     * headers is a MapValue here, while both handler frames keep headers as an ArrayValue.
     */
    public MapValue headers;
    public String header;
    public String method;
    public String apiVersion;
    public Object validation;
    public ObjectValue delegate;
    public Object resource;
    public Object authResult;
    public long timestamp;
}
