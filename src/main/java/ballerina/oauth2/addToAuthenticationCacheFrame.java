/*
 * Has public fields and no methods: numbered slots of Ballerina value types, four _syn flags and
 * an int state, the same shape as the frame RequestConfig__init_ pushes on strand.frames. All
 * behavior lies in code that fills and reads these fields.
 */
package ballerina.oauth2;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class addToAuthenticationCacheFrame {
    public Object _0;
    public ObjectValue _1;
    /**
     * The four _syn flags sit between slots _1 to _4 and _5; later slots have no flag.
     */
    public boolean _syn0;
    public String _2;
    public boolean _syn1;
    public MapValue _3;
    public boolean _syn2;
    public long _4;
    public boolean _syn3;
    public MapValue _5;
    public MapValue _7;
    public Object _10;
    public String _13;
    public Object _14;
    public boolean _15;
    public String _17;
    public MapValue _18;
    public String _19;
    public Object _20;
    public String _24;
    public MapValue _25;
    public String _30;
    public MapValue _31;
    public boolean _34;
    public FPValue _36;
    public Object _37;
    public FPValue _39;
    public Object _40;
    /**
     * A new instance starts with state 0, and every other field starts at null, 0 or false.
     */
    public int state;
}
