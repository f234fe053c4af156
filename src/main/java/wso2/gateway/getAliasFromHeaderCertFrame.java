package wso2.gateway;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Has the same field layout as getAliasFromRequestFrame, but it is a separate type and cannot
 * stand in for it.
 */
public class getAliasFromHeaderCertFrame {

    public HandleValue handle2;
    public Object value0;
    public Object value5;
    public String text1;
    public boolean synFlag0;

    public int state;

    public getAliasFromHeaderCertFrame() {
    }
}
