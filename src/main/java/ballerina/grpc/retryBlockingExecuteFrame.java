/*
 * Holds the locals of a suspended retryBlockingExecute call while its strand is yielded. A
 * resuming call reads the fields back to rebuild its state, including the long counters and the
 * string, array and map values.
 */
package ballerina.grpc;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class retryBlockingExecuteFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public Object _3;
    public boolean _syn2;
    public Object _4;
    public boolean _syn3;
    public MapValue _5;
    public boolean _syn4;
    public long _6;
    public long _8;
    public String _11;
    public long _12;
    public String _15;
    public long _16;
    public String _19;
    public long _20;
    public String _23;
    public ArrayValue _24;
    public String _27;
    public Object _28;
    public Object _30;
    public boolean _33;
    public Object _34;
    public boolean _40;
    public Object _44;
    public boolean _47;
    public boolean _48;
    public Object _52;
    public Object _55;
    public long _56;
    public long _60;
    public boolean _63;
    public long _68;
    public Object _70;
    public String _71;
    public String _72;
    /**
     * Stores where execution stopped. On resumption it selects the block to continue from, so it
     * must be saved together with the other fields.
     */
    public int state;
}
