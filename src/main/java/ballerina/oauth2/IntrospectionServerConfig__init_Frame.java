package ballerina.oauth2;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of one strand saved across a yield by $value$IntrospectionServerConfig.java; state is the case to re-enter.
 */
public class IntrospectionServerConfig__init_Frame {
    /**
     * Slots are numbered by local; a slot's type must match what the saving code stores in it.
     */
    public Object _1;
    public MapValue $__self;
    public long _2;
    public String _4;
    public MapValue _5;
    public String _9;
    public int state;
}
