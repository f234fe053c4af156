// Stands in for org.wso2.micro.gateway.interceptor.Utils of the gateway's interceptor API
// (not served on Maven Central): the invocation context of the current request, read from the strand
// running on this thread through ballerina/runtime's GetInvocationContext native, and calls of the
// http objects' own methods by name on that strand.
package org.wso2.micro.gateway.interceptor;

import java.util.Map;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.stdlib.runtime.nativeimpl.GetInvocationContext;

public class Utils {

    @SuppressWarnings("unchecked")
    public static MapValue<String, Object> getInvocationContext() {
        return (MapValue<String, Object>) GetInvocationContext.getInvocationContext();
    }

    /** The mutable attributes map of the invocation context (MESSAGE_ID, api_name, api_version, ...). */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> getInvocationContextAttributes() {
        return (Map<String, Object>) getInvocationContext().get("attributes");
    }

    public static void addDataToContextAttributes(String key, Object value) {
        getInvocationContextAttributes().put(key, value);
    }

    static Strand strand() {
        Strand strand = Scheduler.getStrand();
        if (strand == null) {
            throw new IllegalStateException("not called on a strand");
        }
        return strand;
    }

    /** Calls a method of an http object with its arguments, each followed by its "given" flag. */
    static Object call(ObjectValue object, String method, Object... args) {
        Object[] flagged = new Object[args.length * 2];
        for (int i = 0; i < args.length; i++) {
            flagged[2 * i] = args[i];
            flagged[2 * i + 1] = true;
        }
        return object.call(strand(), method, flagged);
    }

    /** getTextPayload of an http request or response; an error result becomes InterceptorException. */
    static String textPayload(ObjectValue object) throws InterceptorException {
        Object payload = call(object, "getTextPayload");
        if (payload instanceof ErrorValue) {
            throw new InterceptorException(((ErrorValue) payload).getMessage());
        }
        return (String) payload;
    }
}
