/*
 * Holds alternating Object or String and MapValue slots, ending in an int state, with no methods.
 */
package ballerina.system;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Generated frame class.
 */
public class ballerina_system__init_Frame {
    public Object _0;
    public MapValue _1;
    public Object _4;
    public MapValue _5;
    public String _7;
    public Object _8;
    public MapValue _9;
    public String _11;
    public int state;
}
