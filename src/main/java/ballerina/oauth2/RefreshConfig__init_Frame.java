package ballerina.oauth2;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of one strand saved across a yield by $value$RefreshConfig.java; state is the case to re-enter.
 */
public class RefreshConfig__init_Frame {
    /**
     * Slots are numbered by local; a slot's type must match what the saving code stores there.
     */
    public Object _1;
    public MapValue $__self;
    public Object _2;
    public Object _3;
    public String _4;
    public String _6;
    public MapValue _7;
    public String _11;
    public int state;
}
