/*
 * Has public fields and no methods: numbered slots of Ballerina value types, three _syn flags and
 * an int state, the same shape as the frame used on strand.frames in RequestConfig__init_.
 */
package ballerina.oauth2;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class extractAccessTokenFromResponseFrame {
    public Object _0;
    public ObjectValue _1;
    /**
     * The three _syn flags follow _1, _2 and _3; later slots have none.
     */
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    /**
     * Long slots appear at _3, _4, _7, _40 and _54, mixed among many String slots.
     */
    public long _3;
    public boolean _syn2;
    public long _4;
    public String _6;
    public long _7;
    public boolean _8;
    public Object _9;
    public boolean _12;
    public FPValue _14;
    public Object _15;
    public Object _16;
    public Object _20;
    public String _22;
    public Object _23;
    public Object _24;
    public String _26;
    public String _27;
    public String _28;
    public Object _29;
    public Object _32;
    public boolean _35;
    public String _37;
    public String _38;
    public Object _39;
    public long _40;
    public String _42;
    public String _43;
    public String _44;
    public String _45;
    public String _46;
    public String _47;
    public String _49;
    public String _51;
    public String _52;
    public Object _53;
    public long _54;
    public String _56;
    public String _57;
    public String _58;
    public Object _59;
    /**
     * An int that starts at 0 like every other field's default.
     */
    public int state;
}
