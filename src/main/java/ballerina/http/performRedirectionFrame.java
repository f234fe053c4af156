package ballerina.http;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Plain holder of fifty-one public fields and an int state, with one FPValue and many map, string
 * and Object slots. The five booleans _syn0 to _syn4 each follow one of _1 to _5. This matches the
 * layout send403Frame uses to pair a parameter with its provided flag. Field numbers skip values,
 * so the highest number does not give the field count.
 */
public class performRedirectionFrame {
    public Object _0;
    public String _1;
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public Object _3;
    public boolean _syn2;
    public ObjectValue _4;
    public boolean _syn3;
    public ObjectValue _5;
    public boolean _syn4;
    public MapValue _6;
    public MapValue _8;
    public Object _11;
    public String _14;
    public Object _15;
    public Object _17;
    public Object _18;
    public MapValue _20;
    public String _22;
    public String _23;
    public boolean _24;
    public boolean _26;
    public MapValue _27;
    public String _29;
    public ObjectValue _31;
    public Object _34;
    public MapValue _35;
    public String _37;
    public Object _38;
    public Object _40;
    public String _41;
    public String _43;
    public Object _44;
    public MapValue _45;
    public String _47;
    public MapValue _48;
    public boolean _51;
    public FPValue _53;
    public Object _54;
    public Object _55;
    public String _56;
    public boolean _58;
    public MapValue _59;
    public String _61;
    public String _62;
    public ObjectValue _63;
    public ObjectValue _65;
    public String _69;
    public String _71;
    public Object _72;
    public int state;
}
