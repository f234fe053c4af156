/*
 * A public-field holder with no methods; unlike most frames here, slot _0 is an ArrayValue, not an
 * Object.
 */
package ballerina.oauth2;

import org.ballerinalang.jvm.values.ArrayValue;

public class getScopesFrame {
    public ArrayValue _0;
    public String _1;
    public boolean _syn0;
    public String _2;
    public String _5;
    public String _7;
    public boolean _8;
    public long _10;
    public String _12;
    public int state;
}
