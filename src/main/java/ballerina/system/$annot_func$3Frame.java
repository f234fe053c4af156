/*
 * Holds public slots that alternate MapValue and String after the first two maps, ending in an int
 * state; no methods read or check them.
 */
package ballerina.system;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Generated frame class.
 */
public class $annot_func$3Frame {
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
    public int state;
}
