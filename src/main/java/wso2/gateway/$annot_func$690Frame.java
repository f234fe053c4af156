/*
 * Mutable holder with no methods: an int state, two MapValues, an Object, a boolean and a String.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class $annot_func$690Frame {
    public int state;
    public MapValue _0;
    public MapValue _1;
    public Object _3;
    public boolean _4;
    public String _6;
}
