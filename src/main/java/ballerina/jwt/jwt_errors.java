/*
 * prepareError wraps a message and an optional cause in a Detail record under the jwt Error type.
 * prepareAuthError instead returns the auth module's error.
 */
package ballerina.jwt;

import ballerina.auth.auth_errors;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.MapUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * The jwt module's error constructors: jwt Errors for token problems, auth Errors for the providers. Nothing
 * here can yield.
 */
public class jwt_errors {

    public static ErrorValue prepareError(Strand strand, String message, boolean messageIsSet, Object err,
                                          boolean errIsSet) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        MapValue detail = new $value$Detail<>(___init.$type$Detail);
        $value$Detail.$init(strand, detail);
        MapUtils.handleMapStore(detail, "message", message);
        // A cause is stored only when it is set and non-null. Otherwise the Detail has no cause
        // entry.
        if (errIsSet && err != null) {
            MapUtils.handleMapStore(detail, "cause", err);
        }
        return BallerinaErrors.createError(___init.$type$Error, "{ballerina/jwt}Error", detail);
    }

    public static ErrorValue prepareAuthError(Strand strand, String message, boolean messageIsSet, Object err,
                                              boolean errIsSet) {
        // The message is always passed on as set, and the cause's set flag is forwarded.
        return auth_errors.prepareError(strand, message, true, err, errIsSet);
    }
}
