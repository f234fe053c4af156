/*
 * Public fields only: an int state, an object in _ret and a flag.
 */
package ballerina.oauth2;

public class $moduleStartFrame {

    public int state;
    public Object _ret;
    public boolean _0;
}
