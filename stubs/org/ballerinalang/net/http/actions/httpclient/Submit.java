// Stands in for the http client's submit action native (org.ballerinalang.net.http.actions.httpclient.Submit): the
// request is sent at once and an HttpFuture object holds the pending reply.
package org.ballerinalang.net.http.actions.httpclient;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.net.http.HttpUtil;

public class Submit {

    public static Object submit(ObjectValue httpClient, String verb, String path, ObjectValue request) {
        try {
            ObjectValue future = HttpUtil.createObject("http", "HttpFuture");
            future.addNativeData(HttpClientAction.RESPONSE_FUTURE, HttpClientAction.send(httpClient, verb, path,
                    request));
            return future;
        } catch (IllegalArgumentException e) {
            return HttpClientAction.clientError(e);
        }
    }
}
