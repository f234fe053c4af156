/*
 * Turns incoming JMS messages into entries of the module-wide ___init.revokedTokenMap, which
 * ___init creates at module init. call routes only onMessage and throws BLangRuntimeException for
 * any other name.
 */
package wso2.gateway;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * The JMS service of the token revocation listener: a MapMessage with "token" (a jti or a token
 * signature) and "expiryTime" adds that token to the revoked-token map.
 */
public class $value$TokenRevocationMessageService extends AbstractObjectValue implements ObjectValue {

    public $value$TokenRevocationMessageService(BObjectType type) {
        super(type);
    }

    public Object onMessage(Strand strand, ObjectValue message, boolean messageFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Messages of any other JMS type are dropped silently, and the handler returns nil rather
        // than an error.
        if (!TypeChecker.checkIsType(message, ballerina.java_jms.___init.$type$MapMessage)) {
            return null;
        }
        Object token = message.call(strand, "getString", "token", true);
        // A token that getString does not return as a String, such as an error value, leaves the
        // map unchanged.
        if (token instanceof String) {
            Object expiryTime = message.call(strand, "getString", "expiryTime", true);
            // revokedTokenMap only takes string values, so a missing or non-String expiry is
            // stored as "" to keep every value a string. A repeated token overwrites its earlier
            // expiry.
            ___init.revokedTokenMap.put(token, expiryTime instanceof String ? expiryTime : "");
        }
        return null;
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        if ("onMessage".equals(name)) {
            return onMessage(strand, (ObjectValue) args[0], true);
        }
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
