package ballerina.io;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of Detail__init, kept on the strand while it is yielded.
 */
public class Detail__init_Frame {
    public Object _1;
    public MapValue $__self;
    /**
     * Where Detail__init resumes once the strand runs again.
     */
    public int state;
}
