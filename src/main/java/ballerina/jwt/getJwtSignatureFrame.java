/*
 * Public-field holder for getJwtSignature's saved values across a pause.
 */
package ballerina.jwt;

import org.ballerinalang.jvm.values.ErrorValue;

public class getJwtSignatureFrame {
    public Object _0;
    public String _1;
    public boolean _syn0;
    public Object _2;
    public boolean _5;
    public String _7;
    public ErrorValue _8;
    public int state;
}
