/*
 * Mutable holder of a return value, one boolean and an integer state.
 */
package ballerina.java;

public class $moduleInitFrame {
    public Object _ret;
    public boolean _0;
    public int state;
}
