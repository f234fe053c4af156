package wso2.mg_PROD;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved locals of one suspended run of DP_space_Monitor__v1_get498b49b9f6624563805400ba8bcbf4fb_resourceFunction, under the slot numbers its caller uses.
 */
public class DP_space_Monitor__v1_get498b49b9f6624563805400ba8bcbf4fb_resourceFunctionFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public Object _5;
    public MapValue _6;
    public Object _12;
    public String _16;
    public String _17;
    public long _19;
    public boolean _20;
    public boolean _24;
    public boolean _25;
    public boolean _28;
    public Object _50;
    public ObjectValue _51;
    /**
     * The case label to re-enter on resume. Its value is restored together with the locals above.
     */
    public int state;
}
