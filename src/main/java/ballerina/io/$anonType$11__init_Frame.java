package ballerina.io;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of $anonType$11__init, kept on the strand while it is yielded.
 */
public class $anonType$11__init_Frame {
    /**
     * Restored into result and self on resume, together with state.
     */
    public Object _1;
    public MapValue $__self;
    public int state;
}
