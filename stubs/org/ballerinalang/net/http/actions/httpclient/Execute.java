// Stands in for the http client's execute action native (org.ballerinalang.net.http.actions.httpclient.Execute).
package org.ballerinalang.net.http.actions.httpclient;

import org.ballerinalang.jvm.values.ObjectValue;

public class Execute {

    public static Object execute(ObjectValue httpClient, String verb, String path, ObjectValue request) {
        return HttpClientAction.executeClientAction(httpClient, path, request, verb);
    }
}
