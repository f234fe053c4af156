/*
 * Holds four public value slots, three of them MapValue, plus an int state, with no methods.
 */
package ballerina.system;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Generated frame class.
 */
public class $annot_func$1Frame {
    public MapValue _0;
    public MapValue _1;
    public MapValue _3;
    public String _5;
    public int state;
}
