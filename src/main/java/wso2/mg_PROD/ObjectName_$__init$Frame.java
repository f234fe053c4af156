package wso2.mg_PROD;

/**
 * Only one slot outlives a suspension of this init, and it is restored together with state.
 */
public class ObjectName_$__init$Frame {
    // Temp variables to keep the strand local state
    public Object _1;

    // Named slots, as $value$ObjectName saves and restores them (it uses names, not the numbers above)
    public Object result;

    // Function execution state
    public int state;
}
