// Stands in for the grpc module's client natives (org.ballerinalang.net.grpc.nativeimpl.client.FunctionUtils, not
// served by any registry): channels, stubs and blocking, non-blocking and streaming calls, handed on to io.grpc.
package org.ballerinalang.net.grpc.nativeimpl.client;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URI;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.TrustManagerFactory;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.MethodDescriptor;
import com.google.protobuf.DynamicMessage;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptors;
import io.grpc.ManagedChannel;
import io.grpc.Metadata;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.shaded.io.grpc.netty.GrpcSslContexts;
import io.grpc.netty.shaded.io.grpc.netty.NettyChannelBuilder;
import io.grpc.stub.ClientCalls;
import io.grpc.stub.MetadataUtils;
import io.grpc.stub.StreamObserver;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BTupleType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.ballerinalang.net.grpc.GrpcSupport;

public final class FunctionUtils {

    private FunctionUtils() {
    }

    /**
     * Opens the channel to the url (http: plaintext, https: TLS trusting the configured trust store, or the JDK's
     * trust when none is set) and keeps it, with the call timeout, on the client.
     */
    public static Object externInit(ObjectValue clientEndpoint, String url, MapValue config, MapValue globalPoolConfig) {
        try {
            URI uri = URI.create(url);
            boolean secure = "https".equalsIgnoreCase(uri.getScheme());
            int port = uri.getPort() > 0 ? uri.getPort() : (secure ? 443 : 80);
            NettyChannelBuilder builder = NettyChannelBuilder.forAddress(uri.getHost(), port);
            // Only secureSocket's trustStore is read in this stub. ballerina/grpc's client also
            // takes a keyStore for mutual TLS, and it uses the rest of the config and
            // globalPoolConfig. All of those are ignored here.
            MapValue secureSocket = config == null ? null : (MapValue) config.get("secureSocket");
            if (!secure) {
                builder.usePlaintext();
            } else if (secureSocket != null && secureSocket.get("trustStore") instanceof MapValue) {
                MapValue trustStore = (MapValue) secureSocket.get("trustStore");
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                try (InputStream in = new FileInputStream(String.valueOf(trustStore.get("path")))) {
                    keyStore.load(in, String.valueOf(trustStore.get("password")).toCharArray());
                }
                TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trust.init(keyStore);
                builder.sslContext(GrpcSslContexts.forClient().trustManager(trust).build());
            }
            clientEndpoint.addNativeData(GrpcSupport.CHANNEL, builder.build());
            Object timeout = config == null ? null : config.get("timeoutInMillis");
            clientEndpoint.addNativeData("timeout", timeout instanceof Number ? ((Number) timeout).longValue() : 0L);
            return null;
        } catch (Exception e) {
            return GrpcSupport.error("InternalError", "Error while initializing the client: " + e.getMessage());
        }
    }

    /** The pool is the channel's own connection handling; nothing to keep. */
    public static void externInitGlobalPool(ObjectValue connectionManager, MapValue poolConfig) {
    }

    /** Reads the stub's service descriptor and keeps it on the client for the calls. */
    public static Object externInitStub(ObjectValue genericEndpoint, ObjectValue clientEndpoint, String stubType,
                                        String descriptorKey, MapValue descriptorMap) {
        try {
            genericEndpoint.addNativeData(GrpcSupport.DESCRIPTOR,
                    GrpcSupport.fileDescriptor(descriptorKey, descriptorMap));
            return null;
        } catch (Exception e) {
            return GrpcSupport.error("InternalError", "Error while initializing the stub: " + e.getMessage());
        }
    }

    /** A unary call that waits for the answer: [response, response headers], or the call's error. */
    public static Object externBlockingExecute(ObjectValue clientEndpoint, String methodId, Object payload,
                                               Object headers) {
        MethodDescriptor method = method(clientEndpoint, methodId);
        if (method == null) {
            return unknown(methodId);
        }
        AtomicReference<Metadata> responseHeaders = new AtomicReference<>();
        AtomicReference<Metadata> trailers = new AtomicReference<>();
        Channel channel = ClientInterceptors.intercept(channel(clientEndpoint),
                MetadataUtils.newAttachHeadersInterceptor(GrpcSupport.toMetadata(headers)),
                MetadataUtils.newCaptureMetadataInterceptor(responseHeaders, trailers));
        try {
            DynamicMessage response = ClientCalls.blockingUnaryCall(channel, GrpcSupport.grpcMethod(method),
                    options(clientEndpoint), GrpcSupport.toMessage(payload, method.getInputType()));
            ObjectValue headersObject = GrpcSupport.headersObject(responseHeaders.get());
            BTupleType tupleType = new BTupleType(Arrays.asList(BTypes.typeAnydata, headersObject.getType()), null, 0);
            // The [anydata, Headers] tuple: an array value whose type is the tuple type.
            return new ArrayValueImpl(new Object[]{GrpcSupport.toValue(response), headersObject},
                    new BArrayType(BTypes.typeAny)) {
                @Override
                public BType getType() {
                    return tupleType;
                }
            };
        } catch (StatusRuntimeException e) {
            return GrpcSupport.error(e.getStatus());
        }
    }

    /** A unary or server-streaming call whose answers go to the listener service's resources. */
    public static Object externNonBlockingExecute(ObjectValue clientEndpoint, String methodId, Object payload,
                                                  ObjectValue listenerService, Object headers) {
        MethodDescriptor method = method(clientEndpoint, methodId);
        if (method == null) {
            return unknown(methodId);
        }
        ClientCall<DynamicMessage, DynamicMessage> call = newCall(clientEndpoint, method, headers);
        StreamObserver<DynamicMessage> observer = listener(listenerService);
        DynamicMessage request = GrpcSupport.toMessage(payload, method.getInputType());
        if (method.isServerStreaming()) {
            ClientCalls.asyncServerStreamingCall(call, request, observer);
        } else {
            ClientCalls.asyncUnaryCall(call, request, observer);
        }
        return null;
    }

    /**
     * A client- or bidirectional-streaming call: the result is a StreamingClient that sends the requests; the
     * answers go to the listener service's resources.
     */
    public static Object externStreamingExecute(ObjectValue clientEndpoint, String methodId,
                                                ObjectValue listenerService, Object headers) {
        MethodDescriptor method = method(clientEndpoint, methodId);
        if (method == null) {
            return unknown(methodId);
        }
        ClientCall<DynamicMessage, DynamicMessage> call = newCall(clientEndpoint, method, headers);
        StreamObserver<DynamicMessage> requests = method.isServerStreaming()
                ? ClientCalls.asyncBidiStreamingCall(call, listener(listenerService))
                : ClientCalls.asyncClientStreamingCall(call, listener(listenerService));
        ObjectValue streamingClient = ValueCreator.getValueCreator("ballerina", "grpc", "")
                .createObjectValue("StreamingClient", null, null, null, new Object[0]);
        streamingClient.addNativeData(GrpcSupport.OBSERVER, requests);
        streamingClient.addNativeData(GrpcSupport.OUTPUT_TYPE, method.getInputType());
        return streamingClient;
    }

    private static MethodDescriptor method(ObjectValue clientEndpoint, String methodId) {
        return GrpcSupport.method((FileDescriptor) clientEndpoint.getNativeData(GrpcSupport.DESCRIPTOR), methodId);
    }

    private static Object unknown(String methodId) {
        return GrpcSupport.error("InternalError", "No registered method descriptor for '" + methodId + "'");
    }

    private static ManagedChannel channel(ObjectValue clientEndpoint) {
        return (ManagedChannel) clientEndpoint.getNativeData(GrpcSupport.CHANNEL);
    }

    private static CallOptions options(ObjectValue clientEndpoint) {
        Object timeout = clientEndpoint.getNativeData("timeout");
        long millis = timeout instanceof Long ? (Long) timeout : 0L;
        return millis > 0 ? CallOptions.DEFAULT.withDeadlineAfter(millis, TimeUnit.MILLISECONDS) : CallOptions.DEFAULT;
    }

    private static ClientCall<DynamicMessage, DynamicMessage> newCall(ObjectValue clientEndpoint,
                                                                      MethodDescriptor method, Object headers) {
        Channel channel = ClientInterceptors.intercept(channel(clientEndpoint),
                MetadataUtils.newAttachHeadersInterceptor(GrpcSupport.toMetadata(headers)));
        CallOptions options = method.isClientStreaming() || method.isServerStreaming()
                ? CallOptions.DEFAULT : options(clientEndpoint);
        return channel.newCall(GrpcSupport.grpcMethod(method), options);
    }

    /** Hands the answers of a call to the service's onMessage, onError and onComplete resources. */
    private static StreamObserver<DynamicMessage> listener(ObjectValue service) {
        Strand current = Scheduler.getStrand();
        Scheduler scheduler = current != null ? current.scheduler : null;
        return new StreamObserver<DynamicMessage>() {
            @Override
            public void onNext(DynamicMessage message) {
                GrpcSupport.callResource(scheduler, service, "onMessage", GrpcSupport.toValue(message));
            }

            @Override
            public void onError(Throwable t) {
                GrpcSupport.callResource(scheduler, service, "onError", GrpcSupport.error(t));
            }

            @Override
            public void onCompleted() {
                GrpcSupport.callResource(scheduler, service, "onComplete");
            }
        };
    }
}
