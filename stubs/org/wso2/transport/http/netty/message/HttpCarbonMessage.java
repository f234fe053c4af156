// Stands in for the HTTP transport's org.wso2.transport.http.netty.message.HttpCarbonMessage (an HTTP message); HttpResponseFuture names it as a type only, so it
// has no members.
package org.wso2.transport.http.netty.message;

public class HttpCarbonMessage {
}
