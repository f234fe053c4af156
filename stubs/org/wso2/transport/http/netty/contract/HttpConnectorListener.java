// Stands in for the HTTP transport's org.wso2.transport.http.netty.contract.HttpConnectorListener (listener for inbound messages); HttpResponseFuture names it as a type only, so it
// has no members.
package org.wso2.transport.http.netty.contract;

public interface HttpConnectorListener {
}
