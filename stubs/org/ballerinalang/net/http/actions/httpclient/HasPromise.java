// Stands in for the http client's hasPromise action native (org.ballerinalang.net.http.actions.httpclient.HasPromise):
// the HTTP/1.1 client never receives server push promises.
package org.ballerinalang.net.http.actions.httpclient;

import org.ballerinalang.jvm.values.ObjectValue;

public class HasPromise {

    public static boolean hasPromise(ObjectValue httpClient, ObjectValue httpFuture) {
        // Always false in this stub, where Ballerina's HTTP/2 client reports whether a push
        // promise is waiting.
        return false;
    }
}
