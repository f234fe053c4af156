/*
 * Public, mutable fields hold a map, an ObjectValue, strings, booleans and untyped Objects. The
 * class has no methods, so every field keeps its Java default until other code writes it.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class JwtAuthProvider___initFrame {
    public Object _1;
    public MapValue<String, Object> _2;
    public boolean _syn0;
    public boolean _3;
    public boolean _syn1;
    public String _4;
    public boolean _syn2;
    public Object _5;
    public boolean _syn3;
    public String _6;
    public boolean _syn4;
    public boolean _7;
    public boolean _syn5;
    public String _10;
    public ObjectValue _11;
    public Object _15;
    public String _18;
    public String _21;
    public String _24;
    public String _27;
    public String _30;
    public String _33;
    /**
     * Starts at 0 and is never changed within this class.
     */
    public int state;
}
