package ballerina.cache;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of one strand saved across a yield by $value$Node.java; state is the case to re-enter.
 */
public class Node__init_Frame {
    /**
     * Each field holds one local kept across a yield. state starts at 0.
     */
    public Object _1;
    public MapValue $__self;
    public Object _2;
    public Object _3;
    public String _5;
    public Object _6;
    public Object _7;
    public String _9;
    public int state;
}
