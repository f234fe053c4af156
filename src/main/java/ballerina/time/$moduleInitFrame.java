/*
 * Public mutable holder of a return value, a boolean flag and an int state.
 */
package ballerina.time;

public class $moduleInitFrame {

    public Object _ret;
    public boolean _0;
    public int state;
}
