// Stands in for org.wso2.micro.gateway.interceptor.Interceptor of the gateway's interceptor API
// (not served on Maven Central): the Java interceptor the gateway calls around an API resource.
package org.wso2.micro.gateway.interceptor;

public interface Interceptor {

    /** Returns false to stop the request here (a response may have been set through the caller). */
    boolean interceptRequest(Caller caller, Request request);

    /** Returns false to stop further response handling. */
    boolean interceptResponse(Caller caller, Response response);
}
