// Stands in for the http client's getPromisedResponse action native (org.ballerinalang.net.http.actions.httpclient.GetPromisedResponse): the
// HTTP/1.1 client never receives server push promises, so there is none to take.
package org.ballerinalang.net.http.actions.httpclient;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.net.http.HttpUtil;

public class GetPromisedResponse {

    public static Object getPromisedResponse(ObjectValue httpClient, ObjectValue value) {
        // Always an error in this stub, where Ballerina's HTTP/2 client returns the pushed
        // response.
        return HttpUtil.error("{ballerina/http}UnsupportedActionError", "server push promises need HTTP/2");
    }
}
