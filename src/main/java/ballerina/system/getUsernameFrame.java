/*
 * Holds one String, one HandleValue and an int state.
 */
package ballerina.system;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Generated frame class.
 */
public class getUsernameFrame {
    public String _0;
    public HandleValue _1;
    public int state;
}
