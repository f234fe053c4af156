/*
 * Plain public slots holding one resource function's locals between a pause and a resume on its
 * strand, plus the resume point in state. _2 and _3 are ObjectValue slots, each paired with a _syn
 * boolean. _17 is the one ArrayValue slot, and _74 and _79 are the ErrorValue slots.
 */
package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class apiKeyService__service_9_apiKeyResourceFrame {
    // Temp variables to keep the strand local state
    public Object _1;
    /**
     * Fields _1 through _53 match authorizeService__service_6_authorizeResourceFrame in both name
     * and type. The two frames diverge only after _53.
     */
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
    public Object _58;
    public boolean _61;
    public Object _63;
    public Object _66;
    public String _67;
    public Object _69;
    public boolean _70;
    public String _72;
    public String _73;
    public ErrorValue _74;
    public Object _76;
    public String _77;
    public String _78;
    public ErrorValue _79;
    public Object _81;
    public ObjectValue _82;
    public ObjectValue _83;
    public Object _86;
    public Object _88;
    public MapValue _90;
    public String _92;
    public Object _93;
    public String _94;
    public String _96;
    public Object _100;
    public long _101;
    public String _103;
    public Object _104;

    // Function execution state
    public int state;
}
