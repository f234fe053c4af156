// Stands in for the HTTP transport's org.wso2.transport.http.netty.contractimpl.common.BackPressureHandler (write back-pressure handler); HttpResponseFuture names it as a type only, so it
// has no members.
package org.wso2.transport.http.netty.contractimpl.common;

public class BackPressureHandler {
}
