// Stands in for org.wso2.micro.gateway.interceptor.Caller of the gateway's interceptor API
// (not served on Maven Central). respond() leaves the response in the invocation context attributes
// (response_object, respond_done), where the gateway's respondFromJavaInterceptor* sends it.
package org.wso2.micro.gateway.interceptor;

import org.ballerinalang.jvm.values.ObjectValue;

public class Caller {

    /** For the gateway's http:Caller of the current request; not kept, as respond() goes through the context. */
    public Caller(ObjectValue httpCaller) {
    }

    public void respond(Response response) {
        Utils.addDataToContextAttributes("response_object", response.getNativeResponseObject());
        Utils.addDataToContextAttributes("respond_done", true);
    }
}
