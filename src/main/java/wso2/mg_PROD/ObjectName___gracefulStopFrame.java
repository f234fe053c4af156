package wso2.mg_PROD;

/**
 * One Object slot, and state picks where the stop resumes.
 */
public class ObjectName___gracefulStopFrame {
    // Temp variables to keep the strand local state
    public Object _1;

    // Function execution state
    public int state;
}
