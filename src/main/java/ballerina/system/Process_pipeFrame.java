/*
 * Holds four ObjectValue slots, an Object, a FutureValue, a boolean beside _2, and an int state,
 * all public.
 */
package ballerina.system;

import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Generated frame class for class Process.
 */
public class Process_pipeFrame {
    public ObjectValue _1;
    public ObjectValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public ObjectValue _6;
    public Object _9;
    public FutureValue _13;
    public int state;
}
