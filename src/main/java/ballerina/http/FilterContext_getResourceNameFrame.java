package ballerina.http;

/**
 * Locals of one strand saved across a yield by $value$FilterContext.java; state is the case to re-enter.
 */
public class FilterContext_getResourceNameFrame {
    public String _1;
    public String _4;
    /**
     * A new frame holds 0, the first case; set it before saving.
     */
    public int state;
}
