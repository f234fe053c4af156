/*
 * Has public fields and no methods: slot _0 is a boolean, followed by one _syn flag, then long,
 * FPValue, Object and MapValue slots and an int state.
 */
package ballerina.oauth2;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;

public class isOAuth2CacheEntryValidFrame {
    public boolean _0;
    public MapValue _1;
    public boolean _syn0;
    public long _2;
    public String _5;
    public long _7;
    public boolean _8;
    public FPValue _9;
    public Object _10;
    public long _12;
    public MapValue _14;
    public String _15;
    public boolean _18;
    public FPValue _19;
    public Object _20;
    public FPValue _22;
    public Object _23;
    public int state;
}
