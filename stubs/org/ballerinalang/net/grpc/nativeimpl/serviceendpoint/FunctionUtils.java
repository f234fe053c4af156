// Stands in for the grpc module's listener natives (org.ballerinalang.net.grpc.nativeimpl.serviceendpoint, not served
// by any registry): a grpc:Listener becomes an io.grpc Netty server whose methods call the attached services' resources.
package org.ballerinalang.net.grpc.nativeimpl.serviceendpoint;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Map;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.MethodDescriptor;
import com.google.protobuf.Descriptors.ServiceDescriptor;
import com.google.protobuf.DynamicMessage;

import io.grpc.Server;
import io.grpc.ServerCallHandler;
import io.grpc.ServerServiceDefinition;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.net.grpc.GrpcSupport;

public final class FunctionUtils {
    private static final String BUILDER = "serverBuilder";
    private static final String SERVER = "server";

    private FunctionUtils() {
    }

    /** Prepares a server on the listener's host and port. */
    public static Object externInitEndpoint(ObjectValue listener) {
        // Only host and port are read, so this stub never sets up TLS. The grpc module's listener
        // serves TLS when secureSocket is configured.
        MapValue config = (MapValue) listener.get("config");
        Object host = config == null ? null : config.get("host");
        int port = (int) listener.getIntValue("port");
        listener.addNativeData(BUILDER, NettyServerBuilder.forAddress(host == null || host.toString().isEmpty()
                ? new InetSocketAddress(port) : new InetSocketAddress(host.toString(), port)));
        return null;
    }

    /**
     * Adds the service: its ServiceDescriptor annotation names the proto service (by the attach name or the service
     * type's name) whose methods call the resources of the same name.
     */
    public static Object externRegister(ObjectValue listener, ObjectValue service, Object name) {
        Object annotation = service.getType().getAnnotation("ballerina/grpc", "ServiceDescriptor");
        if (!(annotation instanceof MapValue)) {
            return GrpcSupport.error("InternalError", "Couldn't find the service descriptor.");
        }
        String serviceName = name != null ? name.toString() : service.getType().getName();
        ServiceDescriptor descriptor;
        try {
            MapValue data = (MapValue) annotation;
            FileDescriptor file = GrpcSupport.fileDescriptor(data.get("descriptor").toString(),
                    (Map<?, ?>) data.get("descMap"));
            descriptor = file.getServices().stream().filter(s -> s.getName().equals(serviceName)).findFirst()
                    .orElse(null);
        } catch (Exception e) {
            return GrpcSupport.error("InternalError", "Error while reading the service descriptor: " + e.getMessage());
        }
        if (descriptor == null) {
            return GrpcSupport.error("InternalError", "Couldn't find the service descriptor for " + serviceName);
        }
        Strand current = Scheduler.getStrand();
        Scheduler scheduler = current != null ? current.scheduler : null;
        ServerServiceDefinition.Builder definition = ServerServiceDefinition.builder(descriptor.getFullName());
        for (MethodDescriptor method : descriptor.getMethods()) {
            // A method without its resource stays unregistered, so io.grpc answers it as unimplemented.
            if (hasResource(service, method.isClientStreaming() ? "onMessage" : method.getName())) {
                definition.addMethod(GrpcSupport.grpcMethod(method), handler(scheduler, service, method));
            }
        }
        ((NettyServerBuilder) listener.getNativeData(BUILDER)).addService(definition.build());
        return null;
    }

    private static boolean hasResource(ObjectValue service, String name) {
        for (AttachedFunction function : service.getType().getAttachedFunctions()) {
            if (function.funcName.equals(name)) {
                return true;
            }
        }
        return false;
    }

    public static Object externStart(ObjectValue listener) {
        try {
            listener.addNativeData(SERVER, ((NettyServerBuilder) listener.getNativeData(BUILDER)).build().start());
            return null;
        } catch (IOException e) {
            return GrpcSupport.error("InternalError", "Error while starting the listener: " + e.getMessage());
        }
    }

    public static Object externStop(ObjectValue listener) {
        Server server = (Server) listener.getNativeData(SERVER);
        if (server != null) {
            server.shutdownNow();
        }
        return null;
    }

    /**
     * Unary and server-streaming methods call the resource named after the method with a caller and the request;
     * client- and bidirectional-streaming methods call onMessage for each request, then onComplete or onError.
     */
    private static ServerCallHandler<DynamicMessage, DynamicMessage> handler(Scheduler scheduler, ObjectValue service,
                                                                             MethodDescriptor method) {
        if (!method.isClientStreaming()) {
            ServerCalls.UnaryMethod<DynamicMessage, DynamicMessage> unary = (request, observer) ->
                    answer(observer, GrpcSupport.callResource(scheduler, service, method.getName(),
                            GrpcSupport.caller(observer, method.getOutputType()), GrpcSupport.toValue(request)));
            return method.isServerStreaming() ? ServerCalls.asyncServerStreamingCall(unary::invoke)
                    : ServerCalls.asyncUnaryCall(unary);
        }
        return ServerCalls.asyncBidiStreamingCall(observer -> {
            ObjectValue caller = GrpcSupport.caller(observer, method.getOutputType());
            return new StreamObserver<DynamicMessage>() {
                @Override
                public void onNext(DynamicMessage request) {
                    answer(observer, GrpcSupport.callResource(scheduler, service, "onMessage", caller,
                            GrpcSupport.toValue(request)));
                }

                @Override
                public void onError(Throwable t) {
                    GrpcSupport.callResource(scheduler, service, "onError", caller, GrpcSupport.error(t));
                }

                @Override
                public void onCompleted() {
                    answer(observer, GrpcSupport.callResource(scheduler, service, "onComplete", caller));
                }
            };
        });
    }

    /** A resource that ended in an error fails the call with it. */
    private static void answer(StreamObserver<DynamicMessage> observer, Object result) {
        if (result instanceof Throwable) {
            observer.onError(io.grpc.Status.INTERNAL.withDescription(((Throwable) result).getMessage())
                    .asRuntimeException());
        }
    }
}
