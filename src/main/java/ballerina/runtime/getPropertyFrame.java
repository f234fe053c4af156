/*
 * Saved-state holder with String and HandleValue slots, a boolean flag and an integer resume
 * state.
 */
package ballerina.runtime;

import org.ballerinalang.jvm.values.HandleValue;

public class getPropertyFrame {
    public String _0;

    public String _1;

    public HandleValue _5;

    public HandleValue _4;

    public boolean _syn0;

    public String _6;

    public int state;

}
