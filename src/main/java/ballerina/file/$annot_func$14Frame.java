/*
 * Mutable holder of a state number, three map slots and one string slot.
 */
package ballerina.file;

import org.ballerinalang.jvm.values.MapValue;

public class $annot_func$14Frame {
    public int state;
    public MapValue _0;
    public MapValue _1;
    public MapValue _3;
    public String _5;
}
