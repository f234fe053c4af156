package ballerina.grpc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.DescriptorProtos.MethodDescriptorProto;
import com.google.protobuf.DescriptorProtos.ServiceDescriptorProto;
import com.google.protobuf.WrappersProto;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BServiceType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A compiled grpc:Client calls a service attached to a compiled grpc:Listener on loopback: unary, bidirectional
 * streaming, an unimplemented method and an unreachable server.
 */
class GrpcClientServiceTest {
    private static final String DESCRIPTOR = HexFormat.of().formatHex(FileDescriptorProto.newBuilder()
            .setName("echo.proto").setPackage("test").setSyntax("proto3")
            .addDependency("google/protobuf/wrappers.proto")
            .addService(ServiceDescriptorProto.newBuilder().setName("EchoService")
                    .addMethod(method("hello", false))
                    .addMethod(method("chat", true))
                    .addMethod(method("missing", false)))
            .build().toByteArray());
    private static final MapValue<String, Object> DESC_MAP = new MapValueImpl<>(new BMapType(BTypes.typeString));
    private static ObjectValue listener;
    private static int port;

    private static MethodDescriptorProto method(String name, boolean streaming) {
        return MethodDescriptorProto.newBuilder().setName(name).setInputType(".google.protobuf.StringValue")
                .setOutputType(".google.protobuf.StringValue").setClientStreaming(streaming)
                .setServerStreaming(streaming).build();
    }

    /** A service object as the compiler makes one: resources called by name, arguments with their flags. */
    private static class TestService extends AbstractObjectValue {
        private final Map<String, java.util.function.Function<Object[], Object>> resources;

        TestService(String name, Map<String, Object> annotations,
                    Map<String, java.util.function.Function<Object[], Object>> resources, int... arities) {
            super(new BServiceType(name, null, 0));
            this.resources = resources;
            List<AttachedFunction> functions = new ArrayList<>();
            int i = 0;
            for (String resource : resources.keySet()) {
                functions.add(new AttachedFunction(resource, getType(),
                        new BFunctionType(new BType[arities[i++]], null, BTypes.typeNull), 0));
            }
            getType().setAttachedFunctions(functions.toArray(new AttachedFunction[0]));
            getType().setAnnotations(annotations);
        }

        @Override
        public Object call(Strand strand, String funcName, Object... args) {
            return resources.get(funcName).apply(args);
        }
    }

    private static Strand strand() {
        return new Strand(null);
    }

    private static ValueCreator grpc() {
        return ValueCreator.getValueCreator("ballerina", "grpc", "");
    }

    @BeforeAll
    static void startListener() throws Exception {
        ___init.$currentModuleInit(strand());
        DESC_MAP.put("google/protobuf/wrappers.proto",
                HexFormat.of().formatHex(WrappersProto.getDescriptor().toProto().toByteArray()));
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        MapValue<String, Object> descriptor = new MapValueImpl<>(new BMapType(BTypes.typeAny));
        descriptor.put("descriptor", DESCRIPTOR);
        descriptor.put("descMap", DESC_MAP);
        Map<String, Object> annotations = new HashMap<>();
        annotations.put("ballerina/grpc:ServiceDescriptor", descriptor);
        Map<String, java.util.function.Function<Object[], Object>> resources = new java.util.LinkedHashMap<>();
        resources.put("hello", args -> {
            ObjectValue caller = (ObjectValue) args[0];
            caller.call(strand(), "send", "Hello " + args[2], true, null, false);
            return caller.call(strand(), "complete");
        });
        resources.put("onMessage", args -> ((ObjectValue) args[0]).call(strand(), "send", "echo " + args[2], true,
                null, false));
        resources.put("onComplete", args -> ((ObjectValue) args[0]).call(strand(), "complete"));
        ObjectValue service = new TestService("EchoService", annotations, resources, 2, 2, 1);

        MapValue<String, Object> config = grpc().createRecordValue("ListenerConfiguration");
        config.put("host", "127.0.0.1");
        listener = grpc().createObjectValue("Listener", null, null, null, new Object[]{(long) port, true, config,
                true});
        assertEquals(null, listener.call(strand(), "__attach", service, true, null, false));
        assertEquals(null, listener.call(strand(), "__start"));
    }

    @AfterAll
    static void stopListener() {
        listener.call(strand(), "__immediateStop");
    }

    private static ObjectValue client(int serverPort) {
        ObjectValue client = grpc().createObjectValue("Client", null, null, null,
                new Object[]{"http://127.0.0.1:" + serverPort, true, null, false});
        assertEquals(null, client.call(strand(), "initStub", client, true, "blocking", true, DESCRIPTOR, true,
                DESC_MAP, true));
        return client;
    }

    @Test
    void unaryCallReturnsTheServiceAnswer() {
        Object result = client(port).call(strand(), "blockingExecute", "test.EchoService/hello", true, "gRPC", true,
                null, false);
        assertEquals("Hello gRPC", ((ArrayValue) result).get(0));
    }

    @Test
    void streamingCallSendsEachMessageAndCompletes() throws Exception {
        LinkedBlockingQueue<Object> received = new LinkedBlockingQueue<>();
        Map<String, java.util.function.Function<Object[], Object>> resources = new java.util.LinkedHashMap<>();
        resources.put("onMessage", args -> received.add(args[0]));
        resources.put("onComplete", args -> received.add("completed"));
        resources.put("onError", args -> received.add(args[0]));
        ObjectValue responses = new TestService("Responses", null, resources, 1, 0, 1);

        ObjectValue streamingClient = (ObjectValue) client(port).call(strand(), "streamingExecute",
                "test.EchoService/chat", true, responses, true, null, false);
        streamingClient.call(strand(), "send", "a", true);
        streamingClient.call(strand(), "send", "b", true);
        streamingClient.call(strand(), "complete");

        assertEquals("echo a", received.poll(10, TimeUnit.SECONDS));
        assertEquals("echo b", received.poll(10, TimeUnit.SECONDS));
        assertEquals("completed", received.poll(10, TimeUnit.SECONDS));
    }

    @Test
    void failedCallsReturnTheirGrpcErrors() throws Exception {
        Object unknown = client(port).call(strand(), "blockingExecute", "test.EchoService/missing", true, "x", true,
                null, false);
        assertEquals("{ballerina/grpc}UnimplementedError", assertInstanceOf(ErrorValue.class, unknown).getReason());

        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Object unreachable = client(closedPort).call(strand(), "blockingExecute", "test.EchoService/hello", true,
                "x", true, null, false);
        assertEquals("{ballerina/grpc}UnavailableError", assertInstanceOf(ErrorValue.class, unreachable).getReason());
    }
}
