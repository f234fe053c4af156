package ballerina.mime;

/**
 * Locals of one strand saved across a yield by ___init.java; state is the case to re-enter.
 */
public class $moduleStartFrame {
    /**
     * These come back into the method's locals on resume; state then says where to carry on.
     */
    public Object _ret;
    public boolean _0;
    public int state;
}
