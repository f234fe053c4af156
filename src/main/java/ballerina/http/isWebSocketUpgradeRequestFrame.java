/*
 * Plain holder of fourteen public fields mixing booleans, strings, a map and object values, plus
 * an int state. The fields carry no checks or behaviour.
 */
package ballerina.http;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class isWebSocketUpgradeRequestFrame {
    public boolean _syn0;
    public boolean _0;
    public Object _2;
    public boolean _11;
    public Object _8;
    public String _20;
    public ObjectValue _4;
    public String _9;
    public MapValue _14;
    public String _7;
    public ObjectValue _1;
    public String _6;
    public Object _18;
    public boolean _17;
    public int state;
}
