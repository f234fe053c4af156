// Stands in for the grpc module's caller natives (org.ballerinalang.net.grpc.nativeimpl.caller, not served by any
// registry): a service's answers go to the io.grpc response observer of the call.
package org.ballerinalang.net.grpc.nativeimpl.caller;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.DynamicMessage;

import io.grpc.Status;
import io.grpc.stub.ServerCallStreamObserver;
import io.grpc.stub.StreamObserver;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.net.grpc.GrpcSupport;

public final class FunctionUtils {

    private FunctionUtils() {
    }

    public static Object externSend(ObjectValue endpointClient, Object responseValue, Object headers) {
        try {
            // The headers argument is ignored in this stub, so a response carries no headers.
            // ballerina/grpc's Caller send attaches them to the response.
            observer(endpointClient).onNext(GrpcSupport.toMessage(responseValue,
                    (Descriptor) endpointClient.getNativeData(GrpcSupport.OUTPUT_TYPE)));
            return null;
        } catch (RuntimeException e) {
            return GrpcSupport.error(e);
        }
    }

    public static Object externComplete(ObjectValue endpointClient) {
        try {
            observer(endpointClient).onCompleted();
            return null;
        } catch (RuntimeException e) {
            return GrpcSupport.error(e);
        }
    }

    public static boolean externIsCancelled(ObjectValue endpointClient) {
        StreamObserver<DynamicMessage> observer = observer(endpointClient);
        return observer instanceof ServerCallStreamObserver && ((ServerCallStreamObserver<?>) observer).isCancelled();
    }

    public static Object externSendError(ObjectValue endpointClient, long statusCode, String message, Object headers) {
        try {
            observer(endpointClient).onError(Status.fromCodeValue((int) statusCode).withDescription(message)
                    .asRuntimeException(GrpcSupport.toMetadata(headers)));
            return null;
        } catch (RuntimeException e) {
            return GrpcSupport.error(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static StreamObserver<DynamicMessage> observer(ObjectValue endpointClient) {
        return (StreamObserver<DynamicMessage>) endpointClient.getNativeData(GrpcSupport.OBSERVER);
    }
}
