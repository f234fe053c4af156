package ballerina.io;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of $annot_func$29, kept on the strand while it is yielded.
 */
public class $annot_func$29Frame {
    public MapValue _0;
    public MapValue _1;
    public MapValue _3;
    public String _5;
    public MapValue _6;
    public String _8;
    /**
     * A new frame reads state 0, since Java zeroes int fields.
     */
    public int state;
}
