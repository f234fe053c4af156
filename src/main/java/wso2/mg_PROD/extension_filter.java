/*
 * Four error-response methods that share one resumable shape on a Ballerina strand. Each takes a
 * response and a context object, each paired with a boolean flag. Each method first checks for
 * cancellation. If resumeIndex is positive, it pops a frame and takes response, context, both
 * flags, result and state from it. It then switches on state, and every case from 0 to 3 falls
 * through to a return of result, which is null on a fresh call. A state outside that range pushes
 * a fresh frame holding the current values and returns result.
 */
package wso2.mg_PROD;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ObjectValue;

public class extension_filter {
    /**
     * Returns null on a fresh call: case 0 sets result to null, and cases 1 to 3 fall through to
     * the return. When a frame is restored with state 1 to 3, the return gives the restored
     * result.
     */
    public static Object setAuthenticationErrorResponse(Strand __strand, ObjectValue response, boolean synFlag0, ObjectValue context, boolean synFlag1) {
        // The cancel check runs before any frame is popped. A pending frame therefore stays on
        // __strand.frames when the cancellation error is thrown.
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        // Restoring replaces the response, context and flag arguments with the saved values. When
        // resumeIndex is positive, the values passed by the caller are discarded.
        if (__strand.resumeIndex > 0) {
            setAuthenticationErrorResponseFrame frame = (setAuthenticationErrorResponseFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            response = frame._1;
            synFlag0 = frame._syn0;
            context = frame._2;
            synFlag1 = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                int step = 0;
                result = null;
            }
            case 1: {
                int step = 1;
            }
            case 2: {
                int step = 2;
            }
            case 3: {
                int step = 3;
                return result;
            }
            // For a state such as 7, the current values are copied into a new frame, pushed at
            // resumeIndex, and resumeIndex goes up by one. result is then returned.
            default: {
                setAuthenticationErrorResponseFrame frame = new setAuthenticationErrorResponseFrame();
                frame._0 = result;
                frame._1 = response;
                frame._syn0 = synFlag0;
                frame._2 = context;
                frame._syn1 = synFlag1;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
            }
        }
    }
    /**
     * Same flow as setAuthenticationErrorResponse, with its own frame type. A pending frame of
     * another type on top of the strand fails the cast.
     */
    public static Object setAuthorizationErrorResponse(Strand __strand, ObjectValue response, boolean synFlag0, ObjectValue context, boolean synFlag1) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            setAuthorizationErrorResponseFrame frame = (setAuthorizationErrorResponseFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            response = frame._1;
            synFlag0 = frame._syn0;
            context = frame._2;
            synFlag1 = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                int step = 0;
                result = null;
            }
            case 1: {
                int step = 1;
            }
            case 2: {
                int step = 2;
            }
            case 3: {
                int step = 3;
                return result;
            }
            default: {
                setAuthorizationErrorResponseFrame frame = new setAuthorizationErrorResponseFrame();
                frame._0 = result;
                frame._1 = response;
                frame._syn0 = synFlag0;
                frame._2 = context;
                frame._syn1 = synFlag1;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
            }
        }
    }
    /**
     * Same flow as setAuthenticationErrorResponse. A fresh call returns null, and a state outside
     * 0 to 3 saves a setThrottleFailureResponseFrame.
     */
    public static Object setThrottleFailureResponse(Strand __strand, ObjectValue response, boolean synFlag0, ObjectValue context, boolean synFlag1) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            setThrottleFailureResponseFrame frame = (setThrottleFailureResponseFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            response = frame._1;
            synFlag0 = frame._syn0;
            context = frame._2;
            synFlag1 = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                int step = 0;
                result = null;
            }
            case 1: {
                int step = 1;
            }
            case 2: {
                int step = 2;
            }
            case 3: {
                int step = 3;
                return result;
            }
            default: {
                setThrottleFailureResponseFrame frame = new setThrottleFailureResponseFrame();
                frame._0 = result;
                frame._1 = response;
                frame._syn0 = synFlag0;
                frame._2 = context;
                frame._syn1 = synFlag1;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
            }
        }
    }
    /**
     * Same flow as setAuthenticationErrorResponse. A fresh call returns null, and a state outside
     * 0 to 3 saves a setGenericErrorResponseFrame.
     */
    public static Object setGenericErrorResponse(Strand __strand, ObjectValue response, boolean synFlag0, ObjectValue context, boolean synFlag1) {
        if (__strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object result = null;
        int state = 0;
        if (__strand.resumeIndex > 0) {
            setGenericErrorResponseFrame frame = (setGenericErrorResponseFrame) __strand.frames[--__strand.resumeIndex];
            result = frame._0;
            response = frame._1;
            synFlag0 = frame._syn0;
            context = frame._2;
            synFlag1 = frame._syn1;
            state = frame.state;
        }
        switch (state) {
            case 0: {
                int step = 0;
                result = null;
            }
            case 1: {
                int step = 1;
            }
            case 2: {
                int step = 2;
            }
            case 3: {
                int step = 3;
                return result;
            }
            default: {
                setGenericErrorResponseFrame frame = new setGenericErrorResponseFrame();
                frame._0 = result;
                frame._1 = response;
                frame._syn0 = synFlag0;
                frame._2 = context;
                frame._syn1 = synFlag1;
                frame.state = state;
                __strand.frames[__strand.resumeIndex++] = frame;
                return result;
            }
        }
    }
}
