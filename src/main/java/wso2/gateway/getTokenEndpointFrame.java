/*
 * Public state, starting at 0, and one ObjectValue slot that is null until assigned.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

public class getTokenEndpointFrame {
    public int state;
    public ObjectValue _0;
}
