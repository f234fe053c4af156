/*
 * Holds the saved slots of one suspended call. Each typed field keeps a local so that a strand can
 * continue later. In the pattern healthCheck shows, locals are copied into numbered fields before
 * the frame is pushed and copied back after it is popped. Field numbers skip values, so a number
 * is a name, not a position. Object fields start null, booleans false and state 0.
 */
package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class healthCheckService__service_2_healthCheckFrame {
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
    public ObjectValue _58;
    public ObjectValue _59;
    public Object _62;
    public Object _64;
    public MapValue _66;
    public String _68;
    public Object _69;
    public String _70;
    public String _72;
    public Object _76;
    public Object _77;
    public boolean _81;
    public String _83;
    public String _84;
    public Object _85;
    public Object _87;
    /**
     * state starts at 0, which in the healthCheck pattern is the case a fresh call begins with.
     */
    public int state = 0;
}
