/*
 * Same fields as the get frame: Object _1, MapValue _2 and state, accessed directly.
 */
package ballerina.cache;

import org.ballerinalang.jvm.values.MapValue;

public class AbstractEvictionPolicy_putFrame {

    public Object _1;
    public MapValue _2;
    public int state;
}
