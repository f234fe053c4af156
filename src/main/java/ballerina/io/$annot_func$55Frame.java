package ballerina.io;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of $annot_func$55, kept on the strand while it is yielded.
 */
public class $annot_func$55Frame {
    /**
     * state is the resume point, restored together with the fields above.
     */
    public MapValue _0;
    public MapValue _1;
    public Object _3;
    public boolean _4;
    public String _6;
    public int state;
}
