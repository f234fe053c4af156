// Stands in for the http module's response natives (org.ballerinalang.net.http.nativeimpl.ExternResponse): the
// response's entity is native data of the Response object.
package org.ballerinalang.net.http.nativeimpl;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.net.http.HttpUtil;

public class ExternResponse {

    public static ObjectValue createNewEntity(ObjectValue response) {
        ObjectValue entity = HttpUtil.createObject("mime", "Entity");
        response.addNativeData(HttpUtil.ENTITY, entity);
        return entity;
    }

    public static void setEntity(ObjectValue response, ObjectValue entity) {
        response.addNativeData(HttpUtil.ENTITY, entity);
    }

    public static Object getEntity(ObjectValue response) {
        return HttpUtil.entity(response);
    }

    public static ObjectValue getEntityWithoutBody(ObjectValue response) {
        return HttpUtil.entity(response);
    }
}
