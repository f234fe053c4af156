/*
 * Holds four public working slots, one of them a Ballerina HandleValue, plus a boolean and an int
 * state; a new instance has null references, false and 0.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.HandleValue;

public class getAliasFromHeaderCertFrame {

    public HandleValue _2;
    public Object _0;
    public Object _5;
    public String _1;
    public boolean _syn0;

    public int state;

    public getAliasFromHeaderCertFrame() {
    }
}
