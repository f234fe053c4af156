/*
 * Mutable holder of a state number, two map slots, an object, a flag and a string.
 */
package ballerina.file;

import org.ballerinalang.jvm.values.MapValue;

public class $annot_func$6Frame {
    public int state;
    public MapValue _0;
    public MapValue _1;
    public Object _3;
    public boolean _4;
    public String _6;
}
