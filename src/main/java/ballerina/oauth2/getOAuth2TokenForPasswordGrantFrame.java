/*
 * Has public fields and no methods: the same names and types as
 * getOAuth2TokenForClientCredentialsGrantFrame, but it is a distinct class, so changing one does
 * not change the other.
 */
package ballerina.oauth2;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;

public class getOAuth2TokenForPasswordGrantFrame {
    public Object _0;
    public MapValue _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public String _3;
    public String _6;
    public String _8;
    public boolean _9;
    public String _10;
    public String _11;
    public Object _12;
    public boolean _16;
    public String _18;
    public boolean _22;
    public ErrorValue _24;
    public FPValue _29;
    public Object _30;
    public boolean _34;
    public FPValue _35;
    public Object _36;
    public Object _39;
    public boolean _41;
    public String _44;
    public FPValue _45;
    public Object _46;
    public String _49;
    public String _50;
    public Object _51;
    public boolean _55;
    public String _57;
    public boolean _61;
    public ErrorValue _63;
    public FPValue _68;
    public Object _69;
    public boolean _73;
    public ErrorValue _75;
    /**
     * Starts at 0 in a new instance.
     */
    public int state;
}
