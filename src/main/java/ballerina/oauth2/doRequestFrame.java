/*
 * Has public fields and no methods: numbered slots of Ballerina value types, five _syn flags and
 * an int state, the same shape as RequestConfig__init_'s frame on strand.frames.
 */
package ballerina.oauth2;

import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class doRequestFrame {
    public Object _0;
    public String _1;
    /**
     * _syn0 to _syn4 follow _1 to _5 one each; no later slot has a flag.
     */
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public MapValue _3;
    public boolean _syn2;
    public MapValue _4;
    public boolean _syn3;
    public long _5;
    public boolean _syn4;
    public MapValue _6;
    public MapValue _8;
    public Object _11;
    public String _14;
    public ObjectValue _15;
    public ObjectValue _16;
    public String _19;
    public String _21;
    public Object _22;
    public Object _24;
    public Object _26;
    public String _28;
    public boolean _31;
    public FPValue _33;
    public Object _34;
    public ObjectValue _35;
    public String _40;
    public String _41;
    public String _43;
    public Object _44;
    public String _45;
    public Object _46;
    /**
     * Starts at 0 in a new instance, like the other fields' zero values.
     */
    public int state;
}
