package wso2.gateway;

import java.util.concurrent.ConcurrentHashMap;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.AbstractObjectValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * The gateway's cache of validated tokens, keyed by the token. Entries are shared by every
 * instance, as the module-level cache they stand for is.
 */
public class $value$APIGatewayCache extends AbstractObjectValue implements ObjectValue {
    /**
     * Static, so every instance shares it; ConcurrentHashMap accepts no null key or value.
     */
    static final ConcurrentHashMap<String, Object> TOKEN_CACHE = new ConcurrentHashMap<>();

    public $value$APIGatewayCache(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        // Initialisation does nothing here; every other name goes to the parent's dispatch.
        if ("$__init$".equals(name)) {
            return null;
        }
        return super.call(strand, name, args);
    }
}
