/*
 * Mutable holder with the same fields: result, _0 flag, state.
 */
package ballerina.crypto;

public class $moduleStartFrame {
    public Object _ret;
    public boolean _0;
    public int state;
}
