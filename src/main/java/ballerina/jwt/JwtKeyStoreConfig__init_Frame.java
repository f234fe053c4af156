package ballerina.jwt;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Locals of one strand saved across a yield by $value$JwtKeyStoreConfig.java; state is the case to re-enter.
 */
public class JwtKeyStoreConfig__init_Frame {
    public Object _1;
    public MapValue $__self;
    /**
     * Zero in a new frame until a yield stores a case.
     */
    public int state;
}
