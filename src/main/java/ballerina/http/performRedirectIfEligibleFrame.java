package ballerina.http;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Plain holder of forty public fields and an int state, including an FPValue and two ErrorValue
 * slots. Each of _syn0 to _syn3 is declared right after one of _1 to _4. send403Frame uses the
 * same layout for its caller with callerProvided and its context with contextProvided. Unwritten
 * fields read back as null, false or zero.
 */
public class performRedirectIfEligibleFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public String _2;
    public boolean _syn1;
    public ObjectValue _3;
    public boolean _syn2;
    public Object _4;
    public boolean _syn3;
    public MapValue _5;
    public MapValue _6;
    public Object _9;
    public String _10;
    public String _12;
    public String _14;
    public String _16;
    public FPValue _17;
    public Object _18;
    public ObjectValue _19;
    public boolean _21;
    public boolean _23;
    public ArrayValue _24;
    public ArrayValue _25;
    public Object _26;
    public boolean _29;
    public ArrayValue _31;
    public boolean _35;
    public ErrorValue _37;
    public ObjectValue _42;
    public Object _43;
    public boolean _46;
    public ObjectValue _48;
    public boolean _52;
    public ErrorValue _54;
    public Object _59;
    public ObjectValue _63;
    public String _65;
    public String _68;
    public String _70;
    public Object _71;
    public int state;
}
