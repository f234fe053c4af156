/*
 * Holds two String slots, two HandleValue slots, an Object, two booleans and an int state.
 */
package ballerina.system;

import org.ballerinalang.jvm.values.HandleValue;

/**
 * Generated frame class.
 */
public class getEnvFrame {
    public String _0;
    public String _1;
    public boolean _syn0;
    public Object _2;
    public HandleValue _4;
    public HandleValue _5;
    public boolean _7;
    public int state;
}
