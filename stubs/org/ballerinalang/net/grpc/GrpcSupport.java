// Shared by the stand-ins for the grpc module's natives (org.ballerinalang.net.grpc.nativeimpl.*, not served by any
// registry): protobuf descriptors and DynamicMessage conversion (protobuf-java), method descriptors, statuses,
// headers and resource calls, all handed on to io.grpc.
package org.ballerinalang.net.grpc;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.protobuf.ByteString;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.MethodDescriptor;
import com.google.protobuf.Descriptors.ServiceDescriptor;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.WrappersProto;

import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.protobuf.ProtoUtils;
import io.grpc.stub.StreamObserver;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

public final class GrpcSupport {
    public static final String CHANNEL = "channel";
    public static final String DESCRIPTOR = "descriptor";
    public static final String OBSERVER = "observer";
    public static final String OUTPUT_TYPE = "outputType";
    public static final String HEADERS = "headers";

    /** Error type names of ballerina/grpc by status code (0 to 16); OK never becomes an error. */
    private static final String[] ERRORS = {"UnKnownError", "CancelledError", "UnKnownError", "InvalidArgumentError",
            "DeadlineExceededError", "NotFoundError", "AleadyExistsError", "PermissionDeniedError",
            "ResourceExhaustedError", "FailedPreconditionError", "AbortedError", "OutOfRangeError",
            "UnimplementedError", "InternalError", "UnavailableError", "DataLossError", "UnauthenticatedError"};

    private GrpcSupport() {
    }

    /** The file descriptor of a stub: the root (hex of a FileDescriptorProto) with its imports taken from descMap. */
    public static FileDescriptor fileDescriptor(String rootHex, Map<?, ?> descMap) throws Exception {
        return build(FileDescriptorProto.parseFrom(hex(rootHex)), descMap, new LinkedHashMap<>());
    }

    private static FileDescriptor build(FileDescriptorProto proto, Map<?, ?> descMap, Map<String, FileDescriptor> done)
            throws Exception {
        List<FileDescriptor> deps = new ArrayList<>();
        for (String dep : proto.getDependencyList()) {
            FileDescriptor file = done.get(dep);
            Object depHex = descMap == null ? null : descMap.get(dep);
            if (file == null && depHex != null) {
                file = build(FileDescriptorProto.parseFrom(hex(depHex.toString())), descMap, done);
            } else if (file == null && dep.equals("google/protobuf/wrappers.proto")) {
                file = WrappersProto.getDescriptor();
            } else if (file == null && dep.equals("google/protobuf/empty.proto")) {
                file = EmptyProto.getDescriptor();
            }
            if (file != null) {
                deps.add(file);
            }
        }
        FileDescriptor file = FileDescriptor.buildFrom(proto, deps.toArray(new FileDescriptor[0]));
        done.put(proto.getName(), file);
        return file;
    }

    private static byte[] hex(String text) {
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** The method named "package.Service/Method" in the file, or null. */
    public static MethodDescriptor method(FileDescriptor file, String methodId) {
        int slash = methodId.lastIndexOf('/');
        if (file == null || slash < 0) {
            return null;
        }
        for (ServiceDescriptor service : file.getServices()) {
            if (service.getFullName().equals(methodId.substring(0, slash))) {
                return service.findMethodByName(methodId.substring(slash + 1));
            }
        }
        return null;
    }

    /** The io.grpc descriptor of a protobuf method, carrying DynamicMessages both ways. */
    public static io.grpc.MethodDescriptor<DynamicMessage, DynamicMessage> grpcMethod(MethodDescriptor method) {
        io.grpc.MethodDescriptor.MethodType type = method.isClientStreaming()
                ? (method.isServerStreaming() ? io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING
                : io.grpc.MethodDescriptor.MethodType.CLIENT_STREAMING)
                : (method.isServerStreaming() ? io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING
                : io.grpc.MethodDescriptor.MethodType.UNARY);
        return io.grpc.MethodDescriptor.<DynamicMessage, DynamicMessage>newBuilder()
                .setType(type)
                .setFullMethodName(method.getService().getFullName() + "/" + method.getName())
                .setRequestMarshaller(ProtoUtils.marshaller(DynamicMessage.getDefaultInstance(method.getInputType())))
                .setResponseMarshaller(ProtoUtils.marshaller(DynamicMessage.getDefaultInstance(method.getOutputType())))
                .build();
    }

    private static boolean isWrapper(Descriptor type) {
        return type.getFile().getPackage().equals("google.protobuf")
                && (type.getName().endsWith("Value") || type.getName().equals("Empty"));
    }

    /** A value as a message: a wrapper type takes the value itself, other types take a record's fields. */
    public static DynamicMessage toMessage(Object value, Descriptor type) {
        DynamicMessage.Builder builder = DynamicMessage.newBuilder(type);
        if (isWrapper(type)) {
            FieldDescriptor field = type.findFieldByName("value");
            if (field != null && value != null) {
                builder.setField(field, toField(value, field));
            }
            return builder.build();
        }
        if (value instanceof MapValue) {
            MapValue<?, ?> record = (MapValue<?, ?>) value;
            for (FieldDescriptor field : type.getFields()) {
                Object fieldValue = record.get(field.getName());
                if (fieldValue == null) {
                    continue;
                }
                if (field.isRepeated()) {
                    ArrayValue array = (ArrayValue) fieldValue;
                    for (int i = 0; i < array.size(); i++) {
                        builder.addRepeatedField(field, toField(array.get(i), field));
                    }
                } else {
                    builder.setField(field, toField(fieldValue, field));
                }
            }
        }
        return builder.build();
    }

    private static Object toField(Object value, FieldDescriptor field) {
        switch (field.getJavaType()) {
            case INT:
                return (int) ((Number) value).longValue();
            case LONG:
                return ((Number) value).longValue();
            case FLOAT:
                return ((Number) value).floatValue();
            case DOUBLE:
                return ((Number) value).doubleValue();
            case STRING:
                return value.toString();
            case BYTE_STRING:
                return ByteString.copyFrom(((ArrayValue) value).getBytes());
            case ENUM:
                return field.getEnumType().findValueByName(value.toString());
            case MESSAGE:
                return toMessage(value, field.getMessageType());
            default:
                return value;
        }
    }

    /** A message as a value: a wrapper's value, nil for Empty, otherwise a map of its set fields. */
    public static Object toValue(DynamicMessage message) {
        Descriptor type = message.getDescriptorForType();
        if (isWrapper(type)) {
            FieldDescriptor field = type.findFieldByName("value");
            return field == null ? null : fromField(message.getField(field));
        }
        MapValueImpl<String, Object> record = new MapValueImpl<>(new BMapType(BTypes.typeAnydata));
        for (FieldDescriptor field : type.getFields()) {
            if (field.isRepeated()) {
                List<?> items = (List<?>) message.getField(field);
                Object[] values = new Object[items.size()];
                for (int i = 0; i < values.length; i++) {
                    values[i] = fromField(items.get(i));
                }
                record.put(field.getName(), new ArrayValueImpl(values, new BArrayType(BTypes.typeAnydata)));
            } else if (field.getJavaType() != FieldDescriptor.JavaType.MESSAGE || message.hasField(field)) {
                record.put(field.getName(), fromField(message.getField(field)));
            }
        }
        return record;
    }

    private static Object fromField(Object value) {
        if (value instanceof Integer) {
            return ((Integer) value).longValue();
        } else if (value instanceof Float) {
            return ((Float) value).doubleValue();
        } else if (value instanceof ByteString) {
            return new ArrayValueImpl(((ByteString) value).toByteArray());
        } else if (value instanceof EnumValueDescriptor) {
            return ((EnumValueDescriptor) value).getName();
        } else if (value instanceof DynamicMessage) {
            return toValue((DynamicMessage) value);
        }
        return value;
    }

    /** The ballerina/grpc error for a status: reason "{ballerina/grpc}<Kind>Error", message the description. */
    public static ErrorValue error(Status status) {
        int code = status.getCode().value();
        String message = status.getDescription() != null ? status.getDescription() : status.getCode().name();
        return error(code < ERRORS.length ? ERRORS[code] : "UnKnownError", message);
    }

    public static ErrorValue error(Throwable e) {
        Status status = Status.fromThrowable(e);
        if (status.getCode() == Status.Code.UNKNOWN && status.getDescription() == null) {
            status = status.withDescription(String.valueOf(e.getMessage()));
        }
        return error(status);
    }

    public static ErrorValue error(String kind, String message) {
        return BallerinaErrors.createError("{ballerina/grpc}" + kind, message);
    }

    /** The header map a grpc:Headers object keeps as native data (created on first use). */
    @SuppressWarnings("unchecked")
    public static Map<String, List<String>> headerMap(ObjectValue headers) {
        Map<String, List<String>> map = (Map<String, List<String>>) headers.getNativeData(HEADERS);
        if (map == null) {
            map = new LinkedHashMap<>();
            headers.addNativeData(HEADERS, map);
        }
        return map;
    }

    /** The headers of a grpc:Headers object (or nil) as metadata to send. */
    public static Metadata toMetadata(Object headers) {
        Metadata metadata = new Metadata();
        if (headers instanceof ObjectValue) {
            for (Map.Entry<String, List<String>> entry : headerMap((ObjectValue) headers).entrySet()) {
                Metadata.Key<String> key = Metadata.Key.of(entry.getKey(), Metadata.ASCII_STRING_MARSHALLER);
                for (String value : entry.getValue()) {
                    metadata.put(key, value);
                }
            }
        }
        return metadata;
    }

    /** A new grpc:Headers object holding the text headers of the metadata. */
    public static ObjectValue headersObject(Metadata metadata) {
        ObjectValue headers = ValueCreator.getValueCreator("ballerina", "grpc", "")
                .createObjectValue("Headers", null, null, null, new Object[0]);
        if (metadata != null) {
            Map<String, List<String>> map = headerMap(headers);
            for (String name : metadata.keys()) {
                if (!name.endsWith(Metadata.BINARY_HEADER_SUFFIX)) {
                    List<String> values = new ArrayList<>();
                    metadata.getAll(Metadata.Key.of(name, Metadata.ASCII_STRING_MARSHALLER)).forEach(values::add);
                    map.put(name, values);
                }
            }
        }
        return headers;
    }

    /** A new grpc:Caller that answers through the observer with messages of the given type. */
    public static ObjectValue caller(StreamObserver<DynamicMessage> observer, Descriptor outputType) {
        ObjectValue caller = ValueCreator.getValueCreator("ballerina", "grpc", "")
                .createObjectValue("Caller", null, null, null, new Object[0]);
        caller.addNativeData(OBSERVER, observer);
        caller.addNativeData(OUTPUT_TYPE, outputType);
        return caller;
    }

    /**
     * Calls a resource of a service on a new strand of the scheduler (the current strand while it runs), when the
     * service has it; the arguments are given without their "was given" flags. A panic comes back as the result.
     */
    public static Object callResource(Scheduler scheduler, ObjectValue service, String name, Object... args) {
        int count = -1;
        for (AttachedFunction function : service.getType().getAttachedFunctions()) {
            if (function.funcName.equals(name)) {
                count = function.getParameterType() == null ? args.length : function.getParameterType().length;
            }
        }
        if (count < 0) {
            return null;
        }
        // Parameters beyond the given arguments (such as a resource's headers) are passed as not given.
        Object[] flagged = new Object[count * 2];
        for (int i = 0; i < count && i < args.length; i++) {
            flagged[2 * i] = args[i];
            flagged[2 * i + 1] = true;
        }
        for (int i = args.length; i < count; i++) {
            flagged[2 * i + 1] = false;
        }
        // The resource runs on the calling thread in this stub, and the call blocks until it
        // returns. The grpc module's own dispatch instead hands resources to the Ballerina
        // scheduler, which runs strands on its own worker threads.
        Strand strand = new Strand(scheduler);
        Strand previous = Scheduler.setStrand(strand);
        try {
            return service.call(strand, name, flagged);
        } catch (ErrorValue e) {
            return e;
        } finally {
            Scheduler.setStrand(previous);
        }
    }
}
