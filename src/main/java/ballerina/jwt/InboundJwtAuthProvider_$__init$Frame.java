package ballerina.jwt;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of one strand saved across a yield by $value$InboundJwtAuthProvider.java; state is the case to re-enter.
 */
public class InboundJwtAuthProvider_$__init$Frame {
    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    /**
     * Zero in a new frame until a yield stores a case.
     */
    public int state;
}
