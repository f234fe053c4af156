package wso2.gateway;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * The JMS service of the real-time token revocation listener: a MapMessage with "revokedToken"
 * (a jti or a token signature) and "ttl" adds that token to the revoked-token map.
 */
public class $value$TokenRevocationMessageService extends AbstractObjectValue implements ObjectValue {

    public $value$TokenRevocationMessageService(BObjectType type) {
        super(type);
    }

    public Object onMessage(Strand strand, ObjectValue message, boolean messageFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        if (!TypeChecker.checkIsType(message, ballerina.java_jms.___init.$type$MapMessage)) {
            return null;
        }
        Object token = message.call(strand, "getString", "revokedToken", true);
        if (token instanceof String) {
            Object ttl = message.call(strand, "getString", "ttl", true);
            ___init.revokedTokenMap.put(token, ttl instanceof String ? ttl : "");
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

    @Override
    public Object get(String name) {
        throw new BLangRuntimeException("No such field or method: " + name);
    }

    @Override
    public void set(String name, Object value) {
        throw new BLangRuntimeException("No such field or method: " + name);
    }
}
