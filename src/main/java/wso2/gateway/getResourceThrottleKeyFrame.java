/*
 * A plain container with no methods, so creating one gives state 0, the three _syn flags false and
 * each String, MapValue and Object field null. Callers write and read the fields straight through,
 * with no checks between them.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class getResourceThrottleKeyFrame {
    public int state;
    public boolean _syn0;
    public String _0;
    public MapValue _1;
    public String _2;
    public boolean _syn1;
    public Object _3;
    public boolean _syn2;
    public String _4;
    public boolean _6;
    public String _9;
    public String _10;
    public String _12;
    public String _15;
    public MapValue _16;
    public String _18;
    public String _19;
    /**
     * An Object slot accepts any reference, so a reader has to test its runtime type before
     * casting, because a wrong cast throws ClassCastException.
     */
    public Object _20;
    public String _21;
    public String _22;
    public String _23;
    public String _24;
    public MapValue _25;
    public String _27;
    public String _28;
    public Object _29;
    public String _30;
    public String _31;
}
