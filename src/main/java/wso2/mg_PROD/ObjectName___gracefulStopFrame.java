package wso2.mg_PROD;

/**
 * One Object slot, and state picks where the stop resumes.
 */
public class ObjectName___gracefulStopFrame {
    // Temp variables to keep the strand local state
    public Object _1;

    // Named slots, as $value$ObjectName saves and restores them (it uses names, not the numbers above)
    public Object result;

    // Function execution state
    public int state;
}
