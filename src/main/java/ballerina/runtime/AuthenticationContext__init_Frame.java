/*
 * Saved-state holder with a MapValue self, one untyped temporary and a resume state.
 */
package ballerina.runtime;

import org.ballerinalang.jvm.values.MapValue;

public class AuthenticationContext__init_Frame {
    public MapValue $__self;
    public Object _1;
    public int state;

}
