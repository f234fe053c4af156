/*
 * Object _0, MapValue _1 and String _2 each with a _syn flag, then two Objects, two HandleValues,
 * two booleans, a String, and an int state.
 */
package ballerina.time;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;

public class formatFrame {

    public Object _0;
    public MapValue _1;
    public boolean _syn0;
    public String _2;
    public boolean _syn1;
    public Object _3;
    public HandleValue _6;
    public boolean _8;
    public Object _12;
    public HandleValue _13;
    public boolean _16;
    public String _19;
    public int state;

}
