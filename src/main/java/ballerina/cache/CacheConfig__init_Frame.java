package ballerina.cache;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Locals of one strand saved across a yield by $value$CacheConfig.java; state is the case to re-enter.
 */
public class CacheConfig__init_Frame {
    /**
     * Each field holds one local live across a yield. state is 0 in a new frame.
     */
    public Object _1;
    public MapValue $__self;
    public long _2;
    public String _4;
    public ObjectValue _5;
    public ObjectValue _6;
    public Object _9;
    public String _12;
    public double _13;
    public String _15;
    public long _16;
    public String _18;
    public int state;
}
