/*
 * Passes interceptor work from Ballerina to the static InterceptorInvoker. Each public function
 * forwards to a j-prefixed twin, which converts the arguments and makes the actual call. The index
 * returned when a class is loaded is the value the invoke functions later take to pick that
 * interceptor. Sizes and indices arrive as Ballerina ints (long) and are narrowed to Java int
 * before reaching the invoker.
 */
package wso2.gateway.src.gateway.native_;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.wso2.micro.gateway.core.interceptors.InterceptorInvoker;

/**
 * Module functions of interceptor.bal, the bridge to the Java interceptors of the resources: the
 * program sizes the interceptor array from its resource count, loads the class named for each
 * resource's request and response interceptor and keeps the returned index, and calls them with the
 * http caller and request or response.
 */
public class interceptor {

    public static Object initiateInterceptorArray(Strand strand, long size, boolean sizeFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Passes true as the flag; neither function reads its flag parameters.
        return jInitiateInterceptorArray(strand, size, true);
    }

    public static Object jInitiateInterceptorArray(Strand strand, long size, boolean sizeFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Ballerina ints are long, but the invoker takes an int size, hence the narrowing cast.
        InterceptorInvoker.initiateInterceptorArray((int) size);
        return null;
    }

    /** The index of the loaded interceptor class, or -1 when it can't be loaded. */
    public static long loadInterceptorClass(Strand strand, String className, boolean classNameFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The class name is wrapped in a HandleValue so the j-variant receives it as a Java
        // object; getValue unwraps it again.
        return jLoadInterceptorClass(strand, new HandleValue(className), true);
    }

    public static long jLoadInterceptorClass(Strand strand, HandleValue className, boolean classNameFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The invoker's index comes back unchanged, including -1 for a failed load; nothing here
        // checks it before it is used to invoke.
        return InterceptorInvoker.loadInterceptorClass((String) className.getValue());
    }

    public static boolean invokeRequestInterceptor(Strand strand, long index, boolean indexFlag, ObjectValue caller,
                                                   boolean callerFlag, ObjectValue request, boolean requestFlag) {
        // No cancellation check here; the j-variant makes it before calling the invoker.
        return jInvokeRequestInterceptor(strand, index, true, caller, true, request, true);
    }

    public static boolean jInvokeRequestInterceptor(Strand strand, long index, boolean indexFlag, ObjectValue caller,
                                                    boolean callerFlag, ObjectValue request, boolean requestFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The boolean is the interceptor's own result, passed back without change.
        return InterceptorInvoker.invokeRequestInterceptor((int) index, caller, request);
    }

    public static boolean invokeResponseInterceptor(Strand strand, long index, boolean indexFlag, ObjectValue caller,
                                                    boolean callerFlag, ObjectValue response, boolean responseFlag) {
        // Same shape as the request path, with the response in place of the request.
        return jInvokeResponseInterceptor(strand, index, true, caller, true, response, true);
    }

    public static boolean jInvokeResponseInterceptor(Strand strand, long index, boolean indexFlag,
                                                     ObjectValue caller, boolean callerFlag, ObjectValue response,
                                                     boolean responseFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // The index is narrowed to int here, as the size was when the array was set up.
        return InterceptorInvoker.invokeResponseInterceptor((int) index, caller, response);
    }
}
