/*
 * Holds two MapValue slots, an Object, a boolean, a String and an int state, set and read
 * directly.
 */
package ballerina.system;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Generated frame class.
 */
public class $annot_func$6Frame {
    public MapValue _0;
    public MapValue _1;
    public Object _3;
    public boolean _4;
    public String _6;
    public int state;
}
