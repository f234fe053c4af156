/*
 * Mutable holder for saved values, two boolean flags, an ErrorValue and an int state, the same
 * layout the other frames use.
 */
package ballerina.grpc;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class ballerina_grpc__init_Frame {
    public Object _0;
    public MapValue _1;
    public Object _4;
    public Object _5;
    public Object _8;
    public boolean _9;
    public Object _10;
    public boolean _13;
    public ErrorValue _15;
    public int state;
}
