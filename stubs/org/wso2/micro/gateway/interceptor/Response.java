// Stands in for org.wso2.micro.gateway.interceptor.Response of the gateway's interceptor API
// (not served on Maven Central): the gateway's http:Response object (a backend response, or a new one
// made through the http module's value creator), reached through its own methods and statusCode field.
package org.wso2.micro.gateway.interceptor;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.json.JSONArray;
import org.json.JSONObject;

public class Response {

    private final ObjectValue responseObj;

    public Response() {
        Strand strand = Utils.strand();
        this.responseObj = ValueCreator.getValueCreator("ballerina/http").createObjectValue("Response",
                strand.scheduler, strand, strand.getProperties(), new Object[0]);
    }

    public Response(ObjectValue responseObj) {
        this.responseObj = responseObj;
    }

    public ObjectValue getNativeResponseObject() {
        return responseObj;
    }

    public void setResponseCode(long statusCode) {
        responseObj.set("statusCode", statusCode);
    }

    public long getResponseCode() {
        return ((Number) responseObj.get("statusCode")).longValue();
    }

    /** The first value of the header, or null when the response has none. */
    public String getHeader(String name) {
        return (Boolean) Utils.call(responseObj, "hasHeader", name)
                ? (String) Utils.call(responseObj, "getHeader", name) : null;
    }

    /** A null value removes the header: an http header holds strings only. */
    public void setHeader(String name, String value) {
        if (value == null) {
            removeHeader(name);
        } else {
            Utils.call(responseObj, "setHeader", name, value);
        }
    }

    /** A null value adds nothing. */
    public void addHeader(String name, String value) {
        if (value != null) {
            Utils.call(responseObj, "addHeader", name, value);
        }
    }

    public void removeHeader(String name) {
        Utils.call(responseObj, "removeHeader", name);
    }

    public String getTextPayload() throws InterceptorException {
        return Utils.textPayload(responseObj);
    }

    /** Content type left to the http module's default, as when the argument is not given. */
    public void setTextPayload(String payload) {
        responseObj.call(Utils.strand(), "setTextPayload", payload, true, null, false);
    }

    public void setJsonPayload(JSONObject payload) {
        Utils.call(responseObj, "setTextPayload", payload.toString(), "application/json");
    }

    public void setJsonPayload(JSONArray payload) {
        Utils.call(responseObj, "setTextPayload", payload.toString(), "application/json");
    }
}
