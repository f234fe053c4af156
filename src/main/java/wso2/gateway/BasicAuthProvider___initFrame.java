/*
 * Bare field container; a new instance has every MapValue, ObjectValue, String and Object slot
 * null, the two booleans false and state 0.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

// This object holds the state of a function frame.

public class BasicAuthProvider___initFrame {
    public boolean _syn0;
    public Object _4;
    public Object _1;
    public String _10;
    public boolean _5;
    public String _18;
    public MapValue _7;
    public MapValue _11;
    public Object _23;
    public String _15;
    public ObjectValue _19;
    public String _13;
    public Object _2;
    public String _26;
    public int state;
}
