/*
 * Holds state, one _syn flag, two String fields whose names are bracketed by dollar signs (valid
 * in Java identifiers), and two HandleValue slots, all at 0, false or null on creation.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.HandleValue;

public class getTrustStoreLocationFrame {
    public int state;
    public boolean _syn0;
    public String $_ret_jobject_var_$;
    public String $_param_jobject_var0_$;
    public HandleValue _0;
    public HandleValue _1;
}
