/*
 * Mutable holder with no methods: an int state, three MapValue fields and one String.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class $annot_func$719Frame {
    public int state;
    public MapValue _0;
    public MapValue _1;
    public MapValue _3;
    public String _5;
}
