package ballerina.auth;

/**
 * Locals of one strand saved across a yield by $value$OutboundBasicAuthProvider.java; state is the case to re-enter.
 */
public class OutboundBasicAuthProvider___initFrame {
    /**
     * Java sets this to 0 in a new frame, before any saved case.
     */
    public Object _1;
    public Object _2;
    public boolean _syn0;
    public Object _4;
    public String _7;
    public int state;
}
