// Stands in for the http client's getResponse action native (org.ballerinalang.net.http.actions.httpclient.GetResponse):
// waits for the reply an HttpFuture from submit holds.
package org.ballerinalang.net.http.actions.httpclient;

import java.net.http.HttpResponse;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

import org.ballerinalang.jvm.values.ObjectValue;

public class GetResponse {

    @SuppressWarnings("unchecked")
    public static Object getResponse(ObjectValue httpClient, ObjectValue httpFuture) {
        CompletableFuture<HttpResponse<byte[]>> reply = (CompletableFuture<HttpResponse<byte[]>>) httpFuture
                .getNativeData(HttpClientAction.RESPONSE_FUTURE);
        try {
            return HttpClientAction.toResponse(reply.join());
        } catch (CompletionException e) {
            return HttpClientAction.clientError(e);
        }
    }
}
