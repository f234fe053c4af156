/*
 * Holds two ObjectValue slots, _3 and _8, after MapValue _2 and _syn0; the remaining slots are
 * String and Object.
 */
package ballerina.cache;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class LruEvictionPolicy_getFrame {

    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public String _5;
    public Object _7;
    public ObjectValue _8;
    public String _10;
    public Object _12;
    public int state;
}
