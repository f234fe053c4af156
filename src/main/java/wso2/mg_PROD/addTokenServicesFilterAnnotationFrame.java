/*
 * Plain public slots that keep one function's local values across a pause on its strand, with
 * state marking the resume point. After the MapValue in _1, the slots alternate Object and String
 * from _3 through _50. Any code that saves or restores this frame must keep that pairing field by
 * field, because each field has a fixed declared type.
 */
package wso2.mg_PROD;

import org.ballerinalang.jvm.values.MapValue;

public class addTokenServicesFilterAnnotationFrame {
    // Temp variables to keep the strand local state
    public Object _0;
    public MapValue _1;
    public Object _3;
    public String _5;
    public Object _6;
    public String _7;
    public Object _8;
    public String _10;
    public Object _11;
    public String _13;
    public Object _14;
    public String _15;
    public Object _16;
    public String _18;
    public Object _19;
    public String _21;
    public Object _22;
    public String _23;
    public Object _24;
    public String _26;
    public Object _27;
    public String _29;
    public Object _30;
    public String _31;
    public Object _32;
    public String _34;
    public Object _35;
    public String _37;
    public Object _38;
    public String _39;
    public Object _40;
    public String _42;
    public Object _43;
    public String _45;
    public Object _46;
    public String _47;
    public Object _48;
    public String _50;

    // Function execution state
    public int state;
}
