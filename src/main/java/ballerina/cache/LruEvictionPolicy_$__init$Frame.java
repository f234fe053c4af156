package ballerina.cache;

/**
 * Locals of one strand saved across a yield by $value$LruEvictionPolicy.java; state is the case to re-enter.
 */
public class LruEvictionPolicy_$__init$Frame {
    /**
     * Java sets this to 0 in a new frame, before any saved case.
     */
    public Object _1;
    public int state;
}
