/*
 * Holds two MapValue slots, _2 and _3, besides Object _1 and the int state.
 */
package ballerina.cache;

import org.ballerinalang.jvm.values.MapValue;

public class AbstractEvictionPolicy_replaceFrame {

    public Object _1;
    public MapValue _2;
    public MapValue _3;
    public int state;
}
