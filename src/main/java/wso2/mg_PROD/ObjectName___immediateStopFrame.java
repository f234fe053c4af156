package wso2.mg_PROD;

/**
 * Same layout as the graceful stop frame: one slot and a state.
 */
public class ObjectName___immediateStopFrame {
    // Temp variables to keep the strand local state
    public Object _1;

    // Named slots, as $value$ObjectName saves and restores them (it uses names, not the numbers above)
    public Object result;

    // Function execution state
    public int state;
}
