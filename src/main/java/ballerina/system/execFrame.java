/*
 * Holds public slots of String, MapValue, Object, ArrayValue and HandleValue, with four _syn
 * booleans, each placed directly after the slot before it, and an int state.
 */
package ballerina.system;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Generated frame class.
 */
public class execFrame {
    public Object _0;
    public String _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public MapValue _3;
    public Object _6;
    public boolean _syn2;
    public Object _8;
    public ArrayValue _9;
    public boolean _syn3;
    public HandleValue _11;
    public int state;
}
