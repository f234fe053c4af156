/*
 * Public return value, boolean and state fields, laid out like the module init frame.
 */
package ballerina.time;

public class $moduleStartFrame {

    public Object _ret;
    public boolean _0;
    public int state;
}
