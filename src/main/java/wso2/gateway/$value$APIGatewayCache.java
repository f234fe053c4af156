package wso2.gateway;

import java.util.concurrent.ConcurrentHashMap;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.util.exceptions.BLangRuntimeException;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * The gateway's caches of validated and invalid tokens, keyed by the token. Entries are shared by
 * every instance, as the module-level caches they stand for are.
 */
public class $value$APIGatewayCache extends AbstractObjectValue implements ObjectValue {
    static final ConcurrentHashMap<String, Object> TOKEN_CACHE = new ConcurrentHashMap<>();
    static final ConcurrentHashMap<String, Object> INVALID_TOKEN_CACHE = new ConcurrentHashMap<>();

    public $value$APIGatewayCache(BObjectType type) {
        super(type);
    }

    public Object addToTokenCache(Strand strand, String token, boolean tokenFlag, Object value, boolean valueFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TOKEN_CACHE.put(token, value);
        return null;
    }

    public Object retrieveFromTokenCache(Strand strand, String token, boolean tokenFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return TOKEN_CACHE.get(token);
    }

    public Object removeFromTokenCache(Strand strand, String token, boolean tokenFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TOKEN_CACHE.remove(token);
        return null;
    }

    public Object addToInvalidTokenCache(Strand strand, String token, boolean tokenFlag, Object value,
                                         boolean valueFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        INVALID_TOKEN_CACHE.put(token, value);
        return null;
    }

    public Object retrieveFromInvalidTokenCache(Strand strand, String token, boolean tokenFlag) {
        if (strand.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        return INVALID_TOKEN_CACHE.get(token);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        switch (name) {
            case "$__init$":
            case "__init":
                return null;
            case "addToTokenCache":
                return addToTokenCache(strand, (String) args[0], true, args[2], true);
            case "retrieveFromTokenCache":
                return retrieveFromTokenCache(strand, (String) args[0], true);
            case "removeFromTokenCache":
                return removeFromTokenCache(strand, (String) args[0], true);
            case "addToInvalidTokenCache":
                return addToInvalidTokenCache(strand, (String) args[0], true, args[2], true);
            case "retrieveFromInvalidTokenCache":
                return retrieveFromInvalidTokenCache(strand, (String) args[0], true);
            default:
                throw new BLangRuntimeException("No such field or method: " + name);
        }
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
