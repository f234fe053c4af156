package ballerina.system;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Generated frame class for class Process.
 */
public class Process_stderrFrame {
    /**
     * _1 holds the pending stream object, and state marks the resume point.
     */
    public ObjectValue _1;
    public int state;
}
