// Stands in for the analytics server the gateway streams events to over gRPC (no Maven package runs one):
// the client-streaming method AnalyticsSendService/sendAnalytics of the gateway's Analytics.proto, on loopback.
package stubservers.gateway;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerServiceDefinition;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

/**
 * Receives the gateway's AnalyticsStreamMessage stream and keeps each message as its protobuf bytes,
 * printing one line per message (how many so far and its size in bytes); answers google.protobuf.Empty
 * when the stream completes. Usage: AnalyticsReceiverServer [port] (0 or none: a free port).
 */
public class AnalyticsReceiverServer {
    /** Keeps messages as their encoded bytes. */
    static final MethodDescriptor.Marshaller<byte[]> BYTES = new MethodDescriptor.Marshaller<byte[]>() {
        @Override
        public InputStream stream(byte[] value) {
            return new ByteArrayInputStream(value);
        }

        @Override
        public byte[] parse(InputStream stream) {
            try {
                return stream.readAllBytes();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    };

    private final List<byte[]> messages = new CopyOnWriteArrayList<>();
    private final Server server;

    public AnalyticsReceiverServer(int port) throws IOException {
        MethodDescriptor<byte[], byte[]> method = MethodDescriptor.<byte[], byte[]>newBuilder()
                .setType(MethodDescriptor.MethodType.CLIENT_STREAMING)
                .setFullMethodName("AnalyticsSendService/sendAnalytics")
                .setRequestMarshaller(BYTES)
                .setResponseMarshaller(BYTES)
                .build();
        ServerServiceDefinition service = ServerServiceDefinition.builder("AnalyticsSendService")
                .addMethod(method, ServerCalls.asyncClientStreamingCall(response -> new StreamObserver<byte[]>() {
                    @Override
                    public void onNext(byte[] message) {
                        messages.add(message);
                        System.out.println("Analytics message " + messages.size() + ": " + message.length + " bytes");
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onCompleted() {
                        response.onNext(new byte[0]);
                        response.onCompleted();
                    }
                }))
                .build();
        server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", port)).addService(service).build()
                .start();
    }

    public int port() {
        return server.getPort();
    }

    /** The messages received so far, each as its protobuf encoding. */
    public List<byte[]> messages() {
        return messages;
    }

    public void stop() {
        server.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        AnalyticsReceiverServer server = new AnalyticsReceiverServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Analytics receiver on 127.0.0.1:" + server.port());
        server.server.awaitTermination();
    }
}
