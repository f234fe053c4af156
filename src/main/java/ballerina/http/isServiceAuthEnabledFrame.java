/*
 * Plain holder of six public value fields and an int state; every field starts at its Java
 * default.
 */
package ballerina.http;

import org.ballerinalang.jvm.values.MapValue;

public class isServiceAuthEnabledFrame {
    public boolean _syn0;
    public boolean _0;
    public Object _1;
    public MapValue _5;
    public String _7;
    public boolean _2;
    public int state;
}
