/*
 * Public state, one _syn flag, two Strings and one ObjectValue, starting at 0, false and null with
 * nothing set on construction.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

public class getTenantDomainFrame {
    public int state;
    public boolean _syn0;
    public String _0;
    public ObjectValue _1;
    public String _2;
}
