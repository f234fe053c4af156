/*
 * Saved-value record with three _syn booleans beside the numbered slots, three ObjectValue
 * references and one MapValue; it declares no methods, so what its fields mean lies wholly in the
 * code that fills them.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

// This object holds the state of a function frame.

public class GrpcFilter_filterRequestFrame {
    public boolean _syn2;
    public ObjectValue _4;
    public String _7;
    public ObjectValue _2;
    public String _17;
    public String _13;
    public String _16;
    public Object _18;
    public String _20;
    public ObjectValue _3;
    public String _11;
    public String _19;
    public String _6;
    public Object _21;
    public MapValue _14;
    public String _12;
    public boolean _syn1;
    public boolean _8;
    public Object _10;
    public boolean _syn0;
    public boolean _1;
    public int state;
}
