/*
 * Holds two Object slots and two FutureValue slots, plus a resume state.
 */
package wso2.mg_PROD;

import org.ballerinalang.jvm.values.FutureValue;

public class initThrottlePoliciesFrame {
    public Object _0;
    public FutureValue _1;
    public Object _3;
    public FutureValue _4;
    public int state = 0;
}
