/*
 * Same layout as the Lru put frame; a fresh instance holds nulls, false and state 0.
 */
package ballerina.cache;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class LruEvictionPolicy_removeFrame {

    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public String _5;
    public Object _7;
    public int state;
}
