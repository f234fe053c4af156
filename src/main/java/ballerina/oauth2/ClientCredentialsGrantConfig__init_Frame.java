package ballerina.oauth2;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of one strand saved across a yield by $value$ClientCredentialsGrantConfig.java; state is the case to re-enter.
 */
public class ClientCredentialsGrantConfig__init_Frame {
    /**
     * Slots are numbered by local, not by meaning; keep their types in step with the saving code.
     */
    public Object _1;
    /**
     * Restored with the other slots, so the resumed run writes into the same map it started with.
     */
    public MapValue $__self;
    public long _2;
    public String _4;
    public boolean _5;
    public String _7;
    public Object _8;
    public Object _9;
    public String _10;
    public String _12;
    public MapValue _13;
    public String _17;
    public int state;
}
