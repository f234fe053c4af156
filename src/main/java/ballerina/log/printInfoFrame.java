package ballerina.log;

/**
 * The java class for frame ballerina/log:printInfo
 */
public class printInfoFrame {
    /**
     * Saved state for printInfo: result, msg, flag and the message copy that gets printed.
     */
    public int state;
    public Object _0;
    public Object _1;
    public boolean _syn0;
    public Object $_param_jobject_var0_$;
}
