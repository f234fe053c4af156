/*
 * Bare set of public fields with no constructor or methods, so nothing checks what is stored. The
 * fields mix runtime values (ObjectValue, MapValue, ErrorValue) with Strings, booleans and plain
 * Objects.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

// This object holds the state of a function frame.

public class AnalyticsSendServiceClient_sendAnalyticsFrame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public Object _5;
    public boolean _6;
    public Object _7;
    public String _9;
    public boolean _10;
    public ErrorValue _11;
    public String _13;
    public MapValue _14;
    public MapValue _15;
    public String _17;
    public Object _18;
    public String _19;
    public String _21;
    public Object _23;
    public Object _24;
    public String _25;
    public String _26;
    public ObjectValue _29;
    public Object _31;
    public String _33;
    public String _35;
    /**
     * An int that starts at 0 in every new frame, like every other numeric field here.
     */
    public int state;
}
