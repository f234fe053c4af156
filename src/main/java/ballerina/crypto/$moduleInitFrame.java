/*
 * Mutable holder for a result, the _0 flag and a state.
 */
package ballerina.crypto;

public class $moduleInitFrame {
    public Object _ret;
    public boolean _0;
    public int state;
}
