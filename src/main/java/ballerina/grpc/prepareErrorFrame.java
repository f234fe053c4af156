/*
 * Holds the locals of a suspended prepareError call so that a strand can resume it. Each public
 * field keeps one saved local.
 */
package ballerina.grpc;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class prepareErrorFrame {
    public Object _0;
    public Object _1;
    public boolean _syn0;
    public String _2;
    public boolean _syn1;
    public Object _3;
    public boolean _syn2;
    public boolean _4;
    public ErrorValue _6;
    public String _8;
    public String _9;
    public MapValue _11;
    public MapValue _12;
    public String _14;
    public Object _15;
    public String _18;
    public Object _19;
    public ErrorValue _20;
    public String _23;
    public Object _25;
    public ErrorValue _28;
    public String _30;
    public String _31;
    public MapValue _33;
    public MapValue _34;
    public String _36;
    public Object _37;
    public String _40;
    public Object _42;
    /**
     * Records the resume point, which is read back when the frame is popped.
     */
    public int state;
}
