/*
 * Holds one HandleValue, a java.util.UUID _ret_jobject slot and an int state.
 */
package ballerina.system;

import java.util.UUID;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Generated frame class.
 */
public class nativeUuidFrame {
    public HandleValue _0;
    public UUID $_ret_jobject_var_$;
    public int state;
}
