/*
 * Saved-state holder with one untyped slot and an integer resume state.
 */
package ballerina.runtime;

public class ballerina_runtime__stop_Frame {
    public Object _0;

    public int state;

}
