package ballerina.io;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of $annot_func$19, kept on the strand while it is yielded.
 */
public class $annot_func$19Frame {
    public MapValue _0;
    public MapValue _1;
    public MapValue _3;
    public String _5;
    public MapValue _6;
    public String _8;
    public MapValue _9;
    public String _11;
    public MapValue _12;
    public String _14;
    public MapValue _15;
    public String _17;
    /**
     * A new frame reads state 0, since Java zeroes int fields.
     */
    public int state;
}
