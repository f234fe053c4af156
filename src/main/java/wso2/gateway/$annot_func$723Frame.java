/*
 * Mutable holder with no methods: an int state, three MapValue fields and three Strings;
 * unassigned fields stay 0 or null.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class $annot_func$723Frame {
    public int state;
    public MapValue _0;
    public MapValue _1;
    public MapValue _3;
    public String _5;
    public String _7;
    public String _10;
}
