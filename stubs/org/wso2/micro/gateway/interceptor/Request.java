// Stands in for org.wso2.micro.gateway.interceptor.Request of the gateway's interceptor API
// (not served on Maven Central): the gateway's http:Request object, reached through its own methods
// and fields (rawPath, method, extraPathInfo).
package org.wso2.micro.gateway.interceptor;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.json.JSONObject;

public class Request {

    private final ObjectValue requestObj;

    public Request(ObjectValue requestObj) {
        this.requestObj = requestObj;
    }

    public ObjectValue getNativeRequestObject() {
        return requestObj;
    }

    public boolean hasHeader(String name) {
        return (Boolean) Utils.call(requestObj, "hasHeader", name);
    }

    /** The first value of the header, or null when the request has none. */
    public String getHeader(String name) {
        return hasHeader(name) ? (String) Utils.call(requestObj, "getHeader", name) : null;
    }

    /** A null value removes the header: an http header holds strings only. */
    public void setHeader(String name, String value) {
        if (value == null) {
            removeHeader(name);
        } else {
            Utils.call(requestObj, "setHeader", name, value);
        }
    }

    /** A null value adds nothing. */
    public void addHeader(String name, String value) {
        if (value != null) {
            Utils.call(requestObj, "addHeader", name, value);
        }
    }

    public void removeHeader(String name) {
        Utils.call(requestObj, "removeHeader", name);
    }

    public String[] getHeaderNames() {
        return ((ArrayValue) Utils.call(requestObj, "getHeaderNames")).getStringArray();
    }

    /** The raw path with its query, as the client sent it. */
    public String getRequestPath() {
        return (String) requestObj.get("rawPath");
    }

    /** The part of the path after the matched resource path. */
    public String getPathInfo() {
        return (String) requestObj.get("extraPathInfo");
    }

    public String getRequestHttpMethod() {
        return (String) requestObj.get("method");
    }

    public String getQueryParamValue(String name) {
        return (String) Utils.call(requestObj, "getQueryParamValue", name);
    }

    public JSONObject getJsonPayload() throws InterceptorException {
        return new JSONObject(Utils.textPayload(requestObj));
    }
}
