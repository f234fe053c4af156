/*
 * Public fields only: three MapValue slots, one String, an int state.
 */
package ballerina.mime;

import org.ballerinalang.jvm.values.MapValue;

public class $annot_func$27Frame {
    public MapValue _0;
    public MapValue _1;
    public MapValue _3;
    public String _5;
    public int state;
}
