/*
 * Object _1, ObjectValue _2 and String _4, then the int state.
 */
package ballerina.cache;

import org.ballerinalang.jvm.values.ObjectValue;

public class LruEvictionPolicy_evictFrame {

    public Object _1;
    public ObjectValue _2;
    public String _4;
    public int state;
}
