// Stands in for the HTTP transport's org.wso2.transport.http.netty.contract.HttpClientConnectorListener (listener for client responses); HttpResponseFuture names it as a type only, so it
// has no members.
package org.wso2.transport.http.netty.contract;

public interface HttpClientConnectorListener {
}
