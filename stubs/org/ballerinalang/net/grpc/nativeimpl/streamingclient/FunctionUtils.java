// Stands in for the grpc module's streaming-client natives (org.ballerinalang.net.grpc.nativeimpl.streamingclient,
// not served by any registry): requests of a streaming call go to the io.grpc request observer.
package org.ballerinalang.net.grpc.nativeimpl.streamingclient;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.DynamicMessage;

import io.grpc.Status;
import io.grpc.stub.StreamObserver;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.net.grpc.GrpcSupport;

public final class FunctionUtils {

    private FunctionUtils() {
    }

    public static Object streamSend(ObjectValue streamConnection, Object content) {
        try {
            observer(streamConnection).onNext(GrpcSupport.toMessage(content,
                    (Descriptor) streamConnection.getNativeData(GrpcSupport.OUTPUT_TYPE)));
            return null;
        } catch (RuntimeException e) {
            return GrpcSupport.error(e);
        }
    }

    public static Object streamComplete(ObjectValue streamConnection) {
        try {
            observer(streamConnection).onCompleted();
            return null;
        } catch (RuntimeException e) {
            return GrpcSupport.error(e);
        }
    }

    public static Object streamSendError(ObjectValue streamConnection, long statusCode, String message) {
        try {
            observer(streamConnection).onError(Status.fromCodeValue((int) statusCode).withDescription(message)
                    .asRuntimeException());
            return null;
        } catch (RuntimeException e) {
            return GrpcSupport.error(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static StreamObserver<DynamicMessage> observer(ObjectValue streamConnection) {
        return (StreamObserver<DynamicMessage>) streamConnection.getNativeData(GrpcSupport.OBSERVER);
    }
}
