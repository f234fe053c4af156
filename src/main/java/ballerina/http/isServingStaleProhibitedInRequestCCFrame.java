/*
 * Plain holder of nine public fields and an int state; unset booleans read false, strings and
 * objects null.
 */
package ballerina.http;

import org.ballerinalang.jvm.values.ObjectValue;

public class isServingStaleProhibitedInRequestCCFrame {
    public boolean _syn0;
    public boolean _0;
    public Object _1;
    public ObjectValue _5;
    public boolean _8;
    public String _15;
    public boolean _9;
    public String _11;
    public boolean _2;
    public int state;
}
