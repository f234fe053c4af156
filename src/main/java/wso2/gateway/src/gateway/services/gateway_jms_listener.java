package wso2.gateway.src.gateway.services;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.JSONParser;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.ValueCreator;

import wso2.gateway.$value$_anonService_10__service_11;
import wso2.gateway.___init;
import wso2.gateway.src.gateway.utils.utils;

/**
 * Module functions of gateway_jms_listener.bal: with apim.eventHub.enable set, the event hub's
 * notification topic (apim.eventHub.topic, default "eventHub", at apim.eventHub.providerUrl) is
 * subscribed to through ballerina/java.jms and its messages go to the notification service. A
 * "revoke" event (JSON, or base64 of JSON, {token, expiryTime}) adds the token to the revoked-token
 * map; other events are logged.
 */
public class gateway_jms_listener {

    public static Object initiateNotificationJmsListener(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String section = "apim.eventHub";
        // Off unless apim.eventHub.enable is true.
        if (!utils.getConfigBooleanValue(strand, section, true, "enable", true, false, true)) {
            return null;
        }
        ObjectValue service = new $value$_anonService_10__service_11(
                (BObjectType) ___init.$type$_anonService_10$$service$11);
        // providerUrl and topic take their defaults when unset.
        listenToTopic(strand, utils.getConfigValue(strand, section, true, "providerUrl", true,
                "tcp://localhost:61616", true), utils.getConfigValue(strand, section, true, "topic", true,
                "eventHub", true), service);
        return null;
    }

    /**
     * Subscribes service (an onMessage service) to a JMS topic at providerUrl with ballerina/java.jms's
     * default connection settings; false, with the error logged, when the broker can't be reached.
     */
    public static boolean listenToTopic(Strand strand, String providerUrl, String topic, ObjectValue service) {
        ValueCreator jms = ValueCreator.getValueCreator("ballerina", "java.jms", "0.8.2");
        MapValue config = jms.createRecordValue("ConnectionConfiguration");
        config.put("providerUrl", providerUrl);
        Object connection = ballerina.java_jms.src.java$$$jms.connection.createConnection(strand, config, true);
        // createConnection returns an error value rather than throwing. The function ends here
        // with false and nothing subscribed.
        if (connection instanceof ErrorValue) {
            utils.printError(strand, "JmsListener", true, "Error connecting to the JMS broker at " + providerUrl, true,
                    connection, true);
            return false;
        }
        ObjectValue session = (ObjectValue) ((ObjectValue) connection).call(strand, "createSession",
                jms.createRecordValue("SessionConfiguration"), true);
        Object destination = session.call(strand, "createTopic", topic, true);
        ObjectValue consumer = (ObjectValue) session.call(strand, "createConsumer", destination, true, null, false,
                false, false);
        // The service is attached before the consumer starts, so no message is delivered without
        // it.
        consumer.call(strand, "__attach", service, true, null, false);
        consumer.call(strand, "__start");
        return true;
    }

    public static Object handleNotificationMessage(Strand strand, String eventType, boolean eventTypeFlag,
                                                   String event, boolean eventFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        if ("revoke".equals(eventType)) {
            // A body starting with { is parsed as JSON; anything else is base64-decoded first.
            // Invalid base64 throws IllegalArgumentException.
            String json = event.trim().startsWith("{") ? event
                    : new String(Base64.getDecoder().decode(event.trim()), StandardCharsets.UTF_8);
            Object payload = JSONParser.parse(json);
            // A payload that is not an object, or has no token, is ignored.
            if (payload instanceof MapValue && ((MapValue) payload).get("token") != null) {
                MapValue map = (MapValue) payload;
                // A missing expiryTime is stored as the text "null".
                ___init.revokedTokenMap.put(String.valueOf(map.get("token")), String.valueOf(map.get("expiryTime")));
            }
            // Revoke events are not logged.
            return null;
        }
        // Every other event type is only logged at debug, with its full body.
        utils.printDebug(strand, "NotificationListener", true, "Event " + eventType + ": " + event, true);
        return null;
    }
}
