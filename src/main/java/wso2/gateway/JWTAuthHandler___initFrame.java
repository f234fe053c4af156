/*
 * Public-field record with five longs, four MapValue and two ObjectValue references, Strings,
 * booleans including two _syn flags, and one Object; it has no methods or constructors beyond
 * Java's default, so each field starts at null, false or 0.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

// This object holds the state of a function frame.

public class JWTAuthHandler___initFrame {
    public boolean _syn0;
    public MapValue _37;
    public String _44;
    public String _12;
    public ObjectValue _7;
    public String _50;
    public String _15;
    public Object _1;
    public boolean _16;
    public String _19;
    public long _21;
    public MapValue _38;
    public long _25;
    public long _22;
    public String _24;
    public String _13;
    public ObjectValue _2;
    public long _28;
    public String _27;
    public String _47;
    public boolean _36;
    public boolean _29;
    public boolean _9;
    public String _41;
    public MapValue _10;
    public boolean _syn1;
    public boolean _3;
    public long _30;
    public String _33;
    public String _35;
    public String _18;
    public String _40;
    public String _42;
    public String _6;
    public String _20;
    public MapValue _32;
    /**
     * state is an int with no bounds enforced in this class.
     */
    public int state;
}
