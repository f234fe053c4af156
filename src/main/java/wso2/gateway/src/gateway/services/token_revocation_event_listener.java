package wso2.gateway.src.gateway.services;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.ObjectValue;

import wso2.gateway.$value$TokenRevocationMessageService;
import wso2.gateway.___init;
import wso2.gateway.src.gateway.utils.utils;

/**
 * Module functions of token_revocation_event_listener.bal: with
 * tokenRevocationConfig.realtime.enableRealtimeMessageRetrieval set, the revocation topic
 * (jmsConnectionTopic, default "jwtRevocation", at jmsConnectionProviderUrl) is subscribed to and
 * each revoked token it announces goes into the revoked-token map. Returns whether it listens.
 */
public class token_revocation_event_listener {

    public static boolean initiateTokenRevocationJmsListener(Strand strand) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        String section = "tokenRevocationConfig.realtime";
        if (!utils.getConfigBooleanValue(strand, section, true, "enableRealtimeMessageRetrieval", true, false, true)) {
            return false;
        }
        ObjectValue service = new $value$TokenRevocationMessageService(
                (BObjectType) ___init.$type$TokenRevocationMessageService);
        return gateway_jms_listener.listenToTopic(strand, utils.getConfigValue(strand, section, true,
                "jmsConnectionProviderUrl", true, "tcp://localhost:61616", true), utils.getConfigValue(strand,
                section, true, "jmsConnectionTopic", true, "jwtRevocation", true), service);
    }
}
