/*
 * Mutable holder with no methods: an int state, four MapValue fields and two Strings; unassigned
 * fields stay 0 or null.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class $annot_func$681Frame {
    public int state;
    public MapValue _0;
    public MapValue _1;
    public MapValue _3;
    public String _5;
    public MapValue _6;
    public String _8;
}
