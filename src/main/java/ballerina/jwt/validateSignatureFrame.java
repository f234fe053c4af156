/*
 * Plain field holder for the ballerina/jwt:validateSignature state, with no methods: one int
 * state, numbered Object, String, MapValue, ArrayValue and ErrorValue slots, long slots and
 * boolean flags.
 */
package ballerina.jwt;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * The java class for frame ballerina/jwt:validateSignature
 */
public class validateSignatureFrame {
    /**
     * This is the only int field, and like every other field it is public and mutable, so any
     * caller can read or overwrite any slot directly.
     */
    public int state;
    public Object _0;
    public String _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public MapValue _3;
    public boolean _syn2;
    public Object _4;
    public Object _6;
    public Object _8;
    public String _9;
    public boolean _10;
    public String _11;
    public ArrayValue _13;
    public ArrayValue _14;
    public Object _15;
    public boolean _18;
    public ArrayValue _20;
    public boolean _24;
    public ErrorValue _26;
    /**
     * The long slots _31, _33, _34, _42, _60 and _65 are Java primitives, so they default to zero
     * rather than null if never written.
     */
    public long _31;
    public long _33;
    public long _34;
    public boolean _35;
    public String _36;
    public ArrayValue _38;
    public ArrayValue _39;
    public Object _40;
    public long _42;
    public String _43;
    public boolean _45;
    public ArrayValue _47;
    public boolean _51;
    public ErrorValue _53;
    public String _58;
    public long _60;
    public String _61;
    public String _62;
    public String _63;
    public long _65;
    public String _66;
    public ArrayValue _68;
    public ArrayValue _71;
    public boolean _72;
    public boolean _73;
    public Object _74;
    public boolean _80;
    public boolean _82;
    public boolean _86;
    public ErrorValue _88;
    public boolean _94;
    public String _95;
}
