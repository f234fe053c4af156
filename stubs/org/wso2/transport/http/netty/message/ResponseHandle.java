// Stands in for the HTTP transport's org.wso2.transport.http.netty.message.ResponseHandle (handle of a pending response); HttpResponseFuture names it as a type only, so it
// has no members.
package org.wso2.transport.http.netty.message;

public class ResponseHandle {
}
