/*
 * Same slot types as the Lru init frame: ObjectValue _2, one String and two Object slots.
 */
package ballerina.cache;

import org.ballerinalang.jvm.values.ObjectValue;

public class LruEvictionPolicy_clearFrame {

    public Object _1;
    public ObjectValue _2;
    public String _4;
    public Object _5;
    public int state;
}
