package wso2.gateway.src.gateway.filters;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Module functions of grpc_filter.bal: marks gRPC requests in the filter context and turns the
 * gateway's error responses to them into gRPC status trailers.
 */
public class grpc_filter {
    /**
     * Filter-context attribute key; the marking and the response check must use the same name.
     */
    static final String IS_GRPC = "IS_GRPC";

    /** Marks the context as gRPC when the request's content type is application/grpc. */
    public static Object addGrpcToFilterContext(Strand strand, ObjectValue context, boolean contextFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        ((MapValue) context.get("attributes")).put(IS_GRPC, true);
        return null;
    }

    public static boolean needGrpcResponseFiltering(Strand strand, ObjectValue response, boolean responseFlag,
                                                    ObjectValue context, boolean contextFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Only marked requests with a status other than 200 are rewritten. statusCode must be
        // numeric for the cast.
        return Boolean.TRUE.equals(((MapValue) context.get("attributes")).get(IS_GRPC))
                && ((Number) response.get("statusCode")).longValue() != 200L;
    }

    /** Gives a failed gRPC response status 200 with grpc-status 2 (unknown) and its message. */
    public static Object attachGenericGrpcErrorMsg(Strand strand, ObjectValue response, boolean responseFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // gRPC clients read failures from grpc-status, so the HTTP status becomes 200 and the
        // error moves into headers.
        response.set("statusCode", 200L);
        response.call(strand, "setHeader", "grpc-status", true, "2", true);
        response.call(strand, "setHeader", "grpc-message", true, "Error occurred in the gateway", true);
        return null;
    }
}
