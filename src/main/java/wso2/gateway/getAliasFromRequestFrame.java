/*
 * Declares the same field names and types as getAliasFromHeaderCertFrame, with public slots and an
 * int state, all at Java defaults until assigned.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.HandleValue;

public class getAliasFromRequestFrame {

    public HandleValue _2;
    public Object _0;
    public Object _5;
    public String _1;
    public boolean _syn0;

    public int state;

    public getAliasFromRequestFrame() {
    }
}
