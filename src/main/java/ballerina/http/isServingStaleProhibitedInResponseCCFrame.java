/*
 * Plain holder of fifteen public fields and an int state. Field numbers skip values and are
 * declared out of order, so a field's position says nothing about its number.
 */
package ballerina.http;

import org.ballerinalang.jvm.values.ObjectValue;

public class isServingStaleProhibitedInResponseCCFrame {
    public boolean _syn0;
    public boolean _0;
    public Object _1;
    public boolean _9;
    public boolean _8;
    public String _13;
    public String _27;
    public boolean _2;
    public String _22;
    public boolean _11;
    public boolean _10;
    public String _17;
    public long _28;
    public ObjectValue _5;
    public long _25;
    public int state;
}
