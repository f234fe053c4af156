package ballerina.jwt;

/**
 * Locals of one strand saved across a yield by $value$OutboundJwtAuthProvider.java; state is the case to re-enter.
 */
public class OutboundJwtAuthProvider_$__init$Frame {
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public Object _4;
    /**
     * Zero in a new frame until a yield stores a case.
     */
    public int state;
}
