package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Keeps values of mixed types in public, mutable fields: ObjectValues, several maps, many strings,
 * booleans and longs, an untyped Object and a state int. The class declares no methods, so it
 * checks nothing and orders nothing. Every field starts at null, false or zero, and a reader must
 * treat those defaults as unset.
 */
public class KeyValidationHandler___initFrame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public boolean _syn1;
    public ObjectValue _4;
    public String _8;
    public String _11;
    public String _12;
    public String _13;
    public boolean _14;
    public boolean _15;
    public String _17;
    public String _18;
    public String _19;
    public boolean _20;
    public boolean _21;
    public String _23;
    public String _24;
    /**
     * Stores a reference to a String-keyed map, so changes made through any other holder of the
     * same map appear here, and values read from it need a type check before casting.
     */
    public MapValue<String, Object> _26;
    public String _27;
    public String _29;
    public boolean _30;
    public MapValue<String, Object> _31;
    public String _33;
    public String _34;
    public String _36;
    public boolean _37;
    public String _39;
    public String _40;
    public String _41;
    /**
     * Holds any 64-bit value; Java arithmetic on it wraps past Long.MAX_VALUE rather than failing.
     */
    public long _42;
    public long _43;
    public String _45;
    public long _46;
    public String _48;
    public long _49;
    public boolean _50;
    public long _51;
    public MapValue<String, Object> _53;
    public String _54;
    public String _56;
    public boolean _57;
    public MapValue<String, Object> _58;
    public MapValue<String, Object> _59;
    public String _61;
    public String _62;
    public String _63;
    public String _65;
    public String _68;
    public boolean _69;
    public MapValue<String, Object> _71;
    public String _72;
    public String _74;
    /**
     * Starts at 0 and is not read or changed by this class.
     */
    public int state;
}
