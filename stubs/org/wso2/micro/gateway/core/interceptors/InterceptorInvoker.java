// Stands in for the gateway runtime's interceptor invoker under org.wso2.micro.gateway.core.interceptors
// (no registry serves it): loads the Java interceptor classes named for resources and runs them on the
// gateway's http objects, wrapped in the plug-in API (org.wso2.micro.gateway.interceptor).
package org.wso2.micro.gateway.core.interceptors;

import org.ballerinalang.jvm.values.ObjectValue;
import org.wso2.micro.gateway.interceptor.Caller;
import org.wso2.micro.gateway.interceptor.Interceptor;
import org.wso2.micro.gateway.interceptor.Request;
import org.wso2.micro.gateway.interceptor.Response;

public class InterceptorInvoker {
    private static Interceptor[] interceptors = new Interceptor[0];
    private static int count;

    /** Makes room for one interceptor per resource (the program's total resource count). */
    public static synchronized void initiateInterceptorArray(int size) {
        interceptors = new Interceptor[size];
        count = 0;
    }

    /**
     * Instantiates the named class (an Interceptor with a no-argument constructor) and returns its index
     * for the invoke calls; -1 when it can't be loaded.
     */
    public static synchronized int loadInterceptorClass(String className) {
        try {
            Interceptor interceptor = (Interceptor) Class.forName(className, true,
                    Thread.currentThread().getContextClassLoader()).getDeclaredConstructor().newInstance();
            if (count == interceptors.length) {
                interceptors = java.util.Arrays.copyOf(interceptors, count + 1);
            }
            interceptors[count] = interceptor;
            return count++;
        } catch (ReflectiveOperationException | ClassCastException e) {
            return -1;
        }
    }

    /** Runs the interceptor's request method; false means it has answered the caller itself. */
    public static boolean invokeRequestInterceptor(int index, ObjectValue caller, ObjectValue request) {
        return interceptors[index].interceptRequest(new Caller(caller), new Request(request));
    }

    /** Runs the interceptor's response method; false means it has answered the caller itself. */
    public static boolean invokeResponseInterceptor(int index, ObjectValue caller, ObjectValue response) {
        return interceptors[index].interceptResponse(new Caller(caller), new Response(response));
    }
}
