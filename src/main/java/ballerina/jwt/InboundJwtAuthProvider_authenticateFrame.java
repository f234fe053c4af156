/*
 * Plain holder of public fields for InboundJwtAuthProvider's authenticate, keeping saved values
 * across a strand pause, including array, error, map and long values.
 */
package ballerina.jwt;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class InboundJwtAuthProvider_authenticateFrame {
    public Object _1;
    public String _2;
    public boolean _syn0;
    public ArrayValue _3;
    public String _5;
    public long _7;
    public long _9;
    public long _10;
    public boolean _11;
    public boolean _13;
    public Object _14;
    public MapValue _16;
    public String _18;
    public Object _19;
    public String _21;
    public boolean _23;
    public String _25;
    public Object _27;
    public MapValue _28;
    public Object _30;
    public boolean _32;
    public String _33;
    public ErrorValue _34;
    /**
     * Number of the step at which a resumed run continues.
     */
    public int state;
}
