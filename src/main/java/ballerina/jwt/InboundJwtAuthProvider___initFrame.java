/*
 * Plain mutable holder for the saved locals of InboundJwtAuthProvider's __init while its strand is
 * paused. The fields are public and have no logic.
 */
package ballerina.jwt;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class InboundJwtAuthProvider___initFrame {
    public Object _1;
    public MapValue _2;
    public boolean _syn0;
    public String _5;
    public Object _6;
    public MapValue _8;
    public String _10;
    public String _11;
    public boolean _12;
    public Object _14;
    public ObjectValue _15;
    public String _18;
    public MapValue _19;
    public String _21;
    public MapValue _22;
    public MapValue _23;
    public String _25;
    public Object _26;
    public String _29;
    public Object _30;
    public Object _31;
    public String _33;
    /**
     * Resume point that the pausing code stores alongside the saved values.
     */
    public int state;
}
