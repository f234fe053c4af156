package ballerina.cache;

/**
 * Locals of one strand saved across a yield by $value$_anonService_0__service_1.java; state is the case to re-enter.
 */
public class _anonService_0__service_1_$__init$Frame {
    public Object _1;
    /**
     * Each local of the method gets a field here; the method copies them back before resuming.
     */
    public int state;
}
