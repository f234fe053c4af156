/*
 * Object, ObjectValue and String slots with the int state; there is no MapValue slot.
 */
package ballerina.cache;

import org.ballerinalang.jvm.values.ObjectValue;

public class LruEvictionPolicy___initFrame {

    public Object _1;
    public ObjectValue _2;
    public Object _5;
    public String _8;
    public int state;
}
