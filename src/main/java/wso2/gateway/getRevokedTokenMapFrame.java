/*
 * Two public fields, state starting at 0 and one MapValue slot that stays null until assigned.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class getRevokedTokenMapFrame {
    public int state;
    public MapValue _0;
}
