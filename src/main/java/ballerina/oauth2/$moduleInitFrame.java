/*
 * Holds an int state, an object in _ret and one flag, all public.
 */
package ballerina.oauth2;

public class $moduleInitFrame {

    public int state;
    public Object _ret;
    public boolean _0;
}
