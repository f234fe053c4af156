// Stands in for org.wso2.micro.gateway.interceptor.InterceptorException of the gateway's
// interceptor SDK (not served on Maven Central): a payload could not be read.
package org.wso2.micro.gateway.interceptor;

public class InterceptorException extends Exception {

    public InterceptorException(String message) {
        super(message);
    }
}
