/*
 * Holds the locals of one suspended revokeResource run as public fields with no behaviour, so they
 * can be copied out before the strand yields and back in when it resumes. Field names follow slot
 * numbers, and those numbers skip (after _5 comes _9). A field's name therefore says which slot it
 * is, not its position. Many neighbouring fields share a type, so a wrong slot name compiles
 * without complaint.
 */
package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved locals of one suspended run of revokeService__service_7_revokeResource: each field holds the local the caller
 * saves and restores under that name, with its type.
 */
public class revokeService__service_7_revokeResourceFrame {
    public Object _1;
    public ObjectValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public boolean _syn1;
    public ObjectValue _4;
    public ObjectValue _5;
    public String _9;
    public String _10;
    public Object _11;
    public Object _13;
    public String _16;
    public ArrayValue _17;
    public MapValue _19;
    public String _21;
    public String _22;
    public ObjectValue _23;
    public ObjectValue _26;
    public Object _27;
    public Object _31;
    public boolean _32;
    public Object _34;
    public Object _36;
    public MapValue _37;
    public String _39;
    public Object _43;
    public boolean _44;
    public boolean _45;
    public ObjectValue _46;
    public ObjectValue _48;
    public boolean _53;
    public Object _59;
    public ObjectValue _60;
    public Object _62;
    public String _64;
    public String _66;
    public String _67;
    public String _69;
    public String _70;
    public ObjectValue _73;
    public ObjectValue _74;
    public Object _77;
    public boolean _79;
    public String _83;
    public String _84;
    public Object _85;
    public Object _87;
    public ObjectValue _88;
    public ObjectValue _89;
    public Object _92;
    public Object _94;
    public MapValue _96;
    public String _98;
    public Object _99;
    public String _100;
    public String _102;
    public Object _106;
    public long _107;
    public String _109;
    public Object _111;
    public boolean _115;
    public String _117;
    public String _118;
    public Object _119;
    public Object _121;
    /**
     * The only field not named after a slot. Because it is an int, it is saved and read together
     * with the numbered fields of the same frame object.
     */
    public int state;
}
