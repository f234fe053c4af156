/*
 * Holds, in plain public fields with no logic, the values that a suspended run of the response
 * filter keeps until it resumes, plus an int state that names the step to resume at. Each field's
 * type matches the local it restores, so retyping a field means retyping the assignment that
 * restores it.
 */
package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;

/**
 * Saved locals of one suspended run of BNYMResponseFilter_filterResponse: each field holds the local the caller
 * saves and restores under that name, with its type.
 */
public class BNYMResponseFilter_filterResponseFrame {
    public boolean _1;
    public ObjectValue _2;
    /**
     * Like the pairs in the request frame, each _syn boolean follows an ObjectValue field, the
     * layout the resource function uses for an argument and its flag.
     */
    public boolean _syn0;
    public ObjectValue _3;
    public boolean _syn1;
    public MapValue _4;
    public long _6;
    public String _8;
    public String _11;
    public MapValue _13;
    public String _15;
    public Object _17;
    public String _18;
    public MapValue _20;
    public String _22;
    public Object _24;
    public Object _25;
    public String _26;
    public MapValue _27;
    public String _29;
    public Object _31;
    public String _32;
    public boolean _34;
    public long _36;
    public String _38;
    public long _39;
    public String _42;
    public String _43;
    public String _44;
    public TypedescValue _45;
    public String _46;
    public String _47;
    public Object _48;
    public String _51;
    public long _52;
    public String _55;
    public String _56;
    public String _59;
    public String _60;
    public String _61;
    public ArrayValue _62;
    public long _63;
    public Object _64;
    public Object _65;
    public long _67;
    public Object _68;
    public Object _69;
    public long _71;
    public Object _72;
    public Object _73;
    public long _75;
    public Object _76;
    public Object _77;
    public long _79;
    public Object _80;
    public Object _81;
    public long _83;
    public Object _84;
    public Object _85;
    public long _87;
    public String _89;
    public Object _91;
    /**
     * On resume this value is read back into the run's switch, so it must name the step whose call
     * suspended.
     */
    public int state;
}
