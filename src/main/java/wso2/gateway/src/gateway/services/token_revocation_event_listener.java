package wso2.gateway.src.gateway.services;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.ObjectValue;

import wso2.gateway.$value$TokenRevocationMessageService;
import wso2.gateway.___init;
import wso2.gateway.src.gateway.utils.utils;

/**
 * Module functions of token_revocation_event_listener.bal: with tokenRevocationConfig.jmsListener.enable
 * set, the revocation topic (topic, default "tokenRevocation", at providerUrl) is subscribed to and
 * each revoked token it announces goes into the revoked-token map. Returns whether it listens.
 */
public class token_revocation_event_listener {

    public static boolean initiateTokenRevocationJmsListener(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String section = "tokenRevocationConfig.jmsListener";
        // The default is false, so nothing is subscribed unless enable is set true. In that case
        // false is returned.
        if (!utils.getConfigBooleanValue(strand, section, true, "enable", true, false, true)) {
            return false;
        }
        // A new service value is built on every call. It receives the messages from the topic.
        ObjectValue service = new $value$TokenRevocationMessageService(
                (BObjectType) ___init.$type$TokenRevocationMessageService);
        return gateway_jms_listener.listenToTopic(strand, utils.getConfigValue(strand, section, true,
                "providerUrl", true, "tcp://localhost:61616", true), utils.getConfigValue(strand,
                section, true, "topic", true, "tokenRevocation", true), service);
    }
}
