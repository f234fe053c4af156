/*
 * Holds one call's working values as public fields with no methods. Besides strings, maps, Objects
 * and one boolean, it keeps two ErrorValue slots for Ballerina error values.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class dataToAnalyticsFrame {

    public boolean _syn0;
    public int state;

    // strand-local variables
    public Object _0;
    public MapValue _1;
    public String _2;
    public String _3;
    public Object _4;
    public Object _5;
    public boolean _9;
    public String _11;
    public String _12;
    public String _13;
    /**
     * ErrorValue slots start null, so null here only means no error value is held.
     */
    public ErrorValue _14;
    public Object _15;
    public String _17;
    public String _18;
    public String _19;
    public String _20;
    public String _21;
    public Object _22;
    public MapValue _23;
    public ErrorValue _24;
    public Object _25;
    public MapValue _27;
    public String _28;
    public String _29;
    public Object _30;
    public String _31;
    public String _32;
    public Object _33;
}
