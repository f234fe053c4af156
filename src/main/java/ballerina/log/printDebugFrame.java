package ballerina.log;

/**
 * The java class for frame ballerina/log:printDebug
 */
public class printDebugFrame {
    /**
     * Saved state for printDebug: _0 result, _1 msg, _syn0 flag and the message copy that gets
     * printed.
     */
    public int state;
    public Object _0;
    public Object _1;
    public boolean _syn0;
    public Object $_param_jobject_var0_$;
}
