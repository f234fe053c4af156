/*
 * Has public fields and no methods: numbered slots, two _syn flags and an int state, matching the
 * frame shape RequestConfig__init_ keeps on strand.frames. All fields start at null, 0 or false.
 */
package ballerina.oauth2;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;

public class getOAuth2TokenForDirectTokenModeFrame {
    public Object _0;
    public MapValue _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public String _3;
    public String _6;
    public String _8;
    /**
     * _0 to _9 have the same types as the client-credentials frame.
     */
    public boolean _9;
    public Object _10;
    public String _13;
    public boolean _14;
    public boolean _15;
    public String _17;
    public String _19;
    public FPValue _23;
    public Object _24;
    public String _26;
    public String _28;
    public String _29;
    public Object _30;
    /**
     * From _34 to the end, the slots repeat the client-credentials frame's run from _16 onward,
     * each number 18 higher.
     */
    public boolean _34;
    public String _36;
    public boolean _40;
    /**
     * ErrorValue slots appear at _42, _81 and _93.
     */
    public ErrorValue _42;
    public FPValue _47;
    public Object _48;
    public boolean _52;
    public FPValue _53;
    public Object _54;
    public Object _57;
    public boolean _59;
    public String _62;
    public FPValue _63;
    public Object _64;
    public String _67;
    public String _68;
    public Object _69;
    public boolean _73;
    public String _75;
    public boolean _79;
    public ErrorValue _81;
    public FPValue _86;
    public Object _87;
    public boolean _91;
    public ErrorValue _93;
    public int state;
}
