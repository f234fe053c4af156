// Stands in for the http client's forward action native (org.ballerinalang.net.http.actions.httpclient.Forward): the
// inbound request goes out with its own method.
package org.ballerinalang.net.http.actions.httpclient;

import org.ballerinalang.jvm.values.ObjectValue;

public class Forward {

    public static Object forward(ObjectValue httpClient, String path, ObjectValue request) {
        return HttpClientAction.executeClientAction(httpClient, path, request, (String) request.get("method"));
    }
}
