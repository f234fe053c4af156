/*
 * Public state, starting at 0, and one MapValue slot that is null until assigned.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class getUrlChangedMapFrame {
    public int state;
    public MapValue _0;
}
