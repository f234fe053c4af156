/*
 * Mutable holder of a state number, one boolean flag and an Object slot.
 */
package ballerina.file;

public class $moduleStartFrame {
    public int state;
    public boolean _0;
    public Object _ret;
}
