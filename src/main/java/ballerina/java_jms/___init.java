/*
 * Registers this module's runtime types and a value creator that builds its records and objects by
 * name. ballerina_java_jms_0_8_2__init_ runs the steps in order: $createTypes fills every static
 * type field, then this class is registered as the package's ValueCreator, then java$$$jms runs
 * its own init step. createRecordValue and createObjectValue switch on the type name, build the
 * value with the matching static type, and initialize it on a new strand. Unknown names throw.
 * Start and stop only check for cancellation.
 */
package ballerina.java_jms;

import java.util.LinkedHashMap;
import java.util.Map;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Scheduler;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.AttachedFunction;
import org.ballerinalang.jvm.types.BField;
import org.ballerinalang.jvm.types.BFunctionType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BPackage;
import org.ballerinalang.jvm.types.BRecordType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

/**
 * Module class of ballerina/java.jms 0.8.2: its types, the value creator natives use to make its objects, the
 * gauges its init creates, and the module's init, start and stop functions.
 */
public class ___init extends ValueCreator {
    /**
     * The org, name and version here match the strings passed when the value creator is registered
     * in the module init.
     */
    public static final BPackage PACKAGE = new BPackage("ballerina", "java.jms", "0.8.2");
    /**
     * The type fields stay null until $createTypes runs. The creator methods and populate read
     * them after that.
     */
    public static BType $type$ConnectionConfiguration;
    public static BType $type$SessionConfiguration;
    public static BType $type$Connection;
    public static BType $type$Session;
    public static BType $type$MessageConsumer;
    public static BType $type$Message;
    public static BType $type$TextMessage;
    public static BType $type$MapMessage;
    public static BType $type$BytesMessage;
    public static BType $type$StreamMessage;
    public static BType $type$Destination;
    public static BType $type$Queue;
    public static BType $type$Topic;
    public static BType $type$TemporaryQueue;
    public static BType $type$TemporaryTopic;
    public static ObjectValue consumerGauge;
    public static ObjectValue temporaryQueueGauge;
    public static ObjectValue temporaryTopicGauge;

    @Override
    public MapValue<String, Object> createRecordValue(String name) {
        // Names must match exactly, and only these two record types can be created. Any other name
        // throws a BLangRuntimeException that includes the name.
        switch (name) {
            case "ConnectionConfiguration": {
                $value$ConnectionConfiguration value = new $value$ConnectionConfiguration<>($type$ConnectionConfiguration);
                // Field defaults are filled in by $init on a fresh strand that has no scheduler.
                $value$ConnectionConfiguration.$init(new Strand(null), value);
                return value;
            }
            case "SessionConfiguration": {
                $value$SessionConfiguration value = new $value$SessionConfiguration<>($type$SessionConfiguration);
                $value$SessionConfiguration.$init(new Strand(null), value);
                return value;
            }
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
    }

    @Override
    public ObjectValue createObjectValue(String name, Scheduler scheduler, Strand parent, Map properties,
                                         Object[] args) {
        ObjectValue value;
        // Only the five message types can be built here. MapMessage has its own value class, while
        // TextMessage, BytesMessage and StreamMessage use $value$Message with their own type, so
        // type tests see the type passed in.
        switch (name) {
            case "Message":
                value = new $value$Message((BObjectType) $type$Message);
                break;
            case "TextMessage":
                value = new $value$Message((BObjectType) $type$TextMessage);
                break;
            case "MapMessage":
                value = new $value$MapMessage((BObjectType) $type$MapMessage);
                break;
            case "BytesMessage":
                value = new $value$Message((BObjectType) $type$BytesMessage);
                break;
            case "StreamMessage":
                value = new $value$Message((BObjectType) $type$StreamMessage);
                break;
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
        // The object's $__init$ gets the caller's args on a strand tied to the given scheduler and
        // parent. An error result is thrown rather than returned, so callers receive either an
        // initialized object or an exception.
        Object retVal = value.call(new Strand(scheduler, parent, properties), "$__init$", args);
        if (retVal instanceof ErrorValue) {
            throw (ErrorValue) retVal;
        }
        return value;
    }

    /** An attached function of the given arity (the types' shapes are what type tests compare). */
    private static AttachedFunction function(BType type, String name, int arity) {
        BType[] params = new BType[arity];
        java.util.Arrays.fill(params, BTypes.typeAny);
        return new AttachedFunction(name, (BObjectType) type, new BFunctionType(params, null, BTypes.typeAny), 9);
    }

    /** Sets the fields (name, type pairs) and the functions ("name/arity") of an object type. */
    private static void populate(BType type, Object[] fields, String... functions) {
        // LinkedHashMap keeps the fields in the order they are listed.
        Map<String, BField> fieldMap = new LinkedHashMap<>();
        // The fields array alternates name and type, so its length must be even. An odd length
        // throws ArrayIndexOutOfBoundsException at fields[i + 1].
        for (int i = 0; i < fields.length; i += 2) {
            fieldMap.put((String) fields[i], new BField((BType) fields[i + 1], (String) fields[i], 1));
        }
        ((BObjectType) type).setFields(fieldMap);
        AttachedFunction[] attached = new AttachedFunction[functions.length];
        for (int i = 0; i < functions.length; i++) {
            // "createConsumer/3" splits into createConsumer with arity 3. A spec without "/"
            // throws on parts[1], and a non-numeric arity throws NumberFormatException.
            String[] parts = functions[i].split("/");
            attached[i] = function(type, parts[0], Integer.parseInt(parts[1]));
        }
        ((BObjectType) type).setAttachedFunctions(attached);
    }

    /**
     * Every type object is created before any fields are set, because Connection and Session take
     * the record type objects as field types.
     */
    public static void $createTypes() {
        $type$ConnectionConfiguration = new BRecordType("ConnectionConfiguration", PACKAGE, 1, true, 6);
        $type$SessionConfiguration = new BRecordType("SessionConfiguration", PACKAGE, 1, true, 6);
        $type$Connection = new BObjectType("Connection", PACKAGE, 1);
        $type$Session = new BObjectType("Session", PACKAGE, 1);
        $type$MessageConsumer = new BObjectType("MessageConsumer", PACKAGE, 1);
        $type$Message = new BObjectType("Message", PACKAGE, 1);
        $type$TextMessage = new BObjectType("TextMessage", PACKAGE, 1);
        $type$MapMessage = new BObjectType("MapMessage", PACKAGE, 1);
        $type$BytesMessage = new BObjectType("BytesMessage", PACKAGE, 1);
        $type$StreamMessage = new BObjectType("StreamMessage", PACKAGE, 1);
        $type$Destination = new BObjectType("Destination", PACKAGE, 4097);
        $type$Queue = new BObjectType("Queue", PACKAGE, 1);
        $type$Topic = new BObjectType("Topic", PACKAGE, 1);
        $type$TemporaryQueue = new BObjectType("TemporaryQueue", PACKAGE, 1);
        $type$TemporaryTopic = new BObjectType("TemporaryTopic", PACKAGE, 1);

        Map<String, BField> fields = new LinkedHashMap<>();
        fields.put("initialContextFactory", new BField(BTypes.typeString, "initialContextFactory", 1));
        fields.put("providerUrl", new BField(BTypes.typeString, "providerUrl", 1));
        fields.put("connectionFactoryName", new BField(BTypes.typeString, "connectionFactoryName", 1));
        // Username and password get a different flag from the other fields.
        fields.put("username", new BField(BTypes.typeString, "username", 8193));
        fields.put("password", new BField(BTypes.typeString, "password", 8193));
        fields.put("properties", new BField(new BMapType(BTypes.typeString), "properties", 1));
        ((BRecordType) $type$ConnectionConfiguration).setFields(fields);
        // A fresh map is made so that SessionConfiguration does not share
        // ConnectionConfiguration's field map.
        fields = new LinkedHashMap<>();
        fields.put("acknowledgementMode", new BField(BTypes.typeString, "acknowledgementMode", 1));
        ((BRecordType) $type$SessionConfiguration).setFields(fields);

        populate($type$Connection, new Object[]{"config", $type$ConnectionConfiguration, "jmsConnection",
                BTypes.typeHandle}, "createSession/1", "start/0", "stop/0", "getJmsConnection/0");
        populate($type$Session, new Object[]{"config", $type$SessionConfiguration, "jmsSession", BTypes.typeHandle},
                "createMessage/0", "createTextMessage/1", "createMapMessage/0", "createQueue/1", "createTopic/1",
                "createConsumer/3", "getJmsSession/0");
        populate($type$MessageConsumer, new Object[]{"jmsConsumer", BTypes.typeHandle}, "__attach/2", "__start/0",
                "__gracefulStop/0", "__immediateStop/0", "__detach/1", "receive/1", "receiveNoWait/0", "close/0",
                "getJmsConsumer/0");
        // These functions are shared by all message types, and concat adds each subtype's
        // functions after them. For example, TextMessage ends up with 7 + 2 = 9 functions.
        String[] message = {"acknowledge/0", "getJmsMessage/0", "getJMSMessageID/0", "getJMSCorrelationID/0",
                "getStringProperty/1", "setStringProperty/2", "propertyExists/1"};
        // The same array is passed for all five message types. populate only reads it and builds a
        // new field map for each type.
        Object[] messageFields = {"jmsMessage", BTypes.typeHandle};
        populate($type$Message, messageFields, message);
        populate($type$TextMessage, messageFields, concat(message, "getText/0", "setText/1"));
        populate($type$MapMessage, messageFields, concat(message, "getString/1", "getInt/1", "getLong/1",
                "getBoolean/1", "getFloat/1", "getDouble/1", "getMapNames/0", "itemExists/1", "setString/2",
                "setInt/2", "setLong/2", "setBoolean/2"));
        populate($type$BytesMessage, messageFields, concat(message, "getBodyLength/0", "readBytes/0"));
        populate($type$StreamMessage, messageFields, concat(message, "readString/0", "writeString/1"));
        Object[] destinationFields = {"jmsDestination", BTypes.typeHandle};
        // Destination has no fields and only getJmsDestination. Each concrete destination type
        // declares getJmsDestination again alongside its own functions.
        populate($type$Destination, new Object[0], "getJmsDestination/0");
        populate($type$Queue, destinationFields, "getJmsDestination/0", "getQueueName/0");
        populate($type$Topic, destinationFields, "getJmsDestination/0", "getTopicName/0");
        populate($type$TemporaryQueue, destinationFields, "getJmsDestination/0", "getQueueName/0", "delete/0");
        populate($type$TemporaryTopic, destinationFields, "getJmsDestination/0", "getTopicName/0", "delete/0");
    }

    private static String[] concat(String[] first, String... rest) {
        // copyOf pads with nulls up to the combined length, and arraycopy overwrites that tail.
        // With lengths 7 and 2, the result has 9 entries and rest sits at indices 7 and 8.
        String[] all = java.util.Arrays.copyOf(first, first.length + rest.length);
        System.arraycopy(rest, 0, all, first.length, rest.length);
        return all;
    }

    /** Module init: the types and the value creator, then the gauges (java$$$jms init steps). */
    public static Object ballerina_java_jms_0_8_2__init_(Strand strand) {
        // A cancelled strand makes init throw rather than return an error.
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Types are built before the creator is registered, so no creator call can see null type
        // fields.
        $createTypes();
        ValueCreator.addValueCreator("ballerina", "java.jms", "0.8.2", new ___init());
        // The result of java$$$jms's init step is returned unchanged as the module init result.
        return java$$$jms.ballerina_java_jms_0_8_2__init_0(strand);
    }

    /**
     * Start and stop do nothing beyond the cancellation check, and both return null.
     */
    public static Object ballerina_java_jms_0_8_2__start_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }

    public static Object ballerina_java_jms_0_8_2__stop_(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return null;
    }
}
