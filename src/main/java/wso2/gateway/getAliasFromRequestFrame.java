package wso2.gateway;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Matches getAliasFromHeaderCertFrame field for field. A change to one class does not carry over
 * to the other.
 */
public class getAliasFromRequestFrame {

    public HandleValue handle2;
    public Object value0;
    public Object value5;
    public String text1;
    public boolean synFlag0;

    public int state;

    public getAliasFromRequestFrame() {
    }
}
