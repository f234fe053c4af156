package ballerina.jwt;

/**
 * Locals of one strand saved across a yield by ___init.java; state is the case to re-enter.
 */
public class ballerina_jwt__stop_Frame {
    public Object _0;
    /**
     * Zero in a new frame until a yield stores a case.
     */
    public int state;
}
