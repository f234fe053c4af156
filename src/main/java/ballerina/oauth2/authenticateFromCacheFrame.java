/*
 * Has public fields and no methods: numbered slots of Ballerina value types plus an int state, the
 * same shape as the frame pushed on strand.frames in RequestConfig__init_. A new instance starts
 * with every field at Java's null, 0 or false.
 */
package ballerina.oauth2;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class authenticateFromCacheFrame {
    public Object _0;
    public ObjectValue _1;
    /**
     * Only _1 and _2 are followed by a _syn flag; no later slot has one.
     */
    public boolean _syn0;
    public String _2;
    public boolean _syn1;
    public MapValue _3;
    public MapValue _4;
    /**
     * The numbering skips values (for example, no _5 to _8), so a suffix is a name, not a
     * position.
     */
    public Object _9;
    public String _11;
    public boolean _12;
    public Object _13;
    public String _15;
    public Object _16;
    public FPValue _17;
    public Object _18;
    public boolean _20;
    public Object _21;
    public String _23;
    public Object _24;
    public FPValue _25;
    public Object _26;
    public MapValue _28;
    public Object _29;
    public String _31;
    public Object _32;
    public String _34;
    public Object _35;
    public Object _36;
    public boolean _37;
    public String _39;
    public MapValue _40;
    public String _41;
    public Object _42;
    /**
     * Numeric slots here are long, and several pairs such as _57/_59 and _62/_63 sit close
     * together.
     */
    public long _44;
    public String _46;
    public MapValue _47;
    public String _48;
    public Object _49;
    public Object _51;
    public boolean _53;
    public boolean _54;
    public long _57;
    public long _59;
    public MapValue _60;
    public String _61;
    public long _62;
    public long _63;
    public FPValue _66;
    public Object _67;
    public String _69;
    public Object _71;
    public boolean _75;
    public FPValue _77;
    public Object _78;
    /**
     * This is the one field outside the underscore-number scheme, a plain int that starts at 0.
     */
    public int state;
}
