/*
 * Holds sixty-five public value slots plus an int state, the widest holder in this package, with
 * no methods. The slots mix Object, ObjectValue, boolean, ArrayValue, long and String, and the two
 * _syn booleans sit right after _2 and _3. The numeric suffixes skip values, for example there is
 * no _6 or _8, so they are not dense positions and cannot be computed from an index. Every slot is
 * written and read directly by callers, so adding, renaming or retyping one changes every place
 * that fills or restores it.
 */
package ballerina.system;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Generated frame class for class Process.
 */
public class Process_doPipeFrame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public boolean _syn1;
    public boolean _4;
    public Object _5;
    public long _7;
    public String _9;
    public boolean _11;
    public boolean _13;
    public Object _14;
    public ArrayValue _16;
    public long _17;
    public Object _18;
    public Object _19;
    public String _20;
    public long _21;
    public Object _22;
    public Object _23;
    public long _25;
    public Object _26;
    public long _27;
    public long _30;
    public ArrayValue _31;
    public long _33;
    public boolean _34;
    public Object _35;
    public ArrayValue _37;
    public boolean _41;
    public ArrayValue _43;
    public long _44;
    public Object _45;
    public Object _46;
    public String _47;
    public long _48;
    public Object _49;
    public Object _50;
    public long _52;
    public Object _53;
    public long _55;
    public Object _58;
    public boolean _61;
    public ArrayValue _63;
    public long _64;
    public Object _65;
    public Object _66;
    public String _67;
    public long _68;
    public Object _69;
    public Object _70;
    public long _72;
    public Object _73;
    public Object _74;
    public boolean _77;
    public ArrayValue _79;
    public long _80;
    public Object _81;
    public Object _82;
    public String _83;
    public long _84;
    public Object _85;
    public Object _86;
    public long _88;
    public Object _89;
    public int state;
}
