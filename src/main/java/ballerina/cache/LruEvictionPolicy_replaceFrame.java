/*
 * Two MapValue slots, each followed by a boolean with a non-numeric suffix (_syn0, _syn1). Then
 * come ObjectValue, String and Object slots in the same pattern as the Lru get frame.
 */
package ballerina.cache;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class LruEvictionPolicy_replaceFrame {

    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public MapValue _3;
    public boolean _syn1;
    public ObjectValue _4;
    public String _6;
    public Object _8;
    public ObjectValue _9;
    public String _11;
    public Object _13;
    public int state;
}
