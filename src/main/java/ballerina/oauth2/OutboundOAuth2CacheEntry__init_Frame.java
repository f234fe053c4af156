package ballerina.oauth2;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of one strand saved across a yield by $value$OutboundOAuth2CacheEntry.java; state is the case to re-enter.
 */
public class OutboundOAuth2CacheEntry__init_Frame {
    /**
     * Slots are numbered by local, not by meaning; keep types in step with the saving code.
     */
    public Object _1;
    public MapValue $__self;
    public int state;
}
