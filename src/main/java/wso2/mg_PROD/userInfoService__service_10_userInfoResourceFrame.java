/*
 * Plain field holder with no methods: thirteen ObjectValue, twenty Object, one long, nineteen
 * String, one ArrayValue, three MapValue and eight boolean fields, plus an int state. Its field
 * names and types match tokenService__service_8_tokenResourceFrame one for one.
 */
package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class userInfoService__service_10_userInfoResourceFrame
{

    // Object Types
    public ObjectValue _2;
    public ObjectValue _3;
    public ObjectValue _4;
    public ObjectValue _5;
    public ObjectValue _23;
    public ObjectValue _26;
    public ObjectValue _46;
    public ObjectValue _48;
    public ObjectValue _60;
    public ObjectValue _73;
    public ObjectValue _74;
    public ObjectValue _88;
    public ObjectValue _89;

    // Handle Types
    public Object _1;
    public Object _11;
    public Object _13;
    public Object _27;
    public Object _31;
    public Object _34;
    public Object _36;
    public Object _43;
    public Object _59;
    public Object _62;
    public Object _77;
    public Object _85;
    public Object _87;
    public Object _92;
    public Object _94;
    public Object _99;
    public Object _106;
    public Object _111;
    public Object _119;
    public Object _121;

    // Long Types
    public long _107;

    // String Types
    public String _9;
    public String _10;
    public String _16;
    public String _21;
    public String _22;
    public String _39;
    public String _64;
    public String _66;
    public String _67;
    public String _69;
    public String _70;
    public String _83;
    public String _84;
    public String _98;
    public String _100;
    public String _102;
    public String _109;
    public String _117;
    public String _118;

    // Array Types
    public ArrayValue _17;

    // Map Types
    public MapValue _19;
    public MapValue _37;
    public MapValue _96;

    // Boolean Types
    public boolean _syn0;
    public boolean _syn1;
    public boolean _32;
    public boolean _44;
    public boolean _45;
    public boolean _53;
    public boolean _79;
    public boolean _115;

    /**
     * This is the only int field, and it starts at 0 when an instance is created.
     */
    public int state;
}
