/*
 * Holds an int state, five strings, one map, two objects and one flag as public fields, no
 * methods.
 */
package ballerina.oauth2;

import org.ballerinalang.jvm.values.MapValue;

public class $lambda$3Frame {

    public int state;
    public String _0;
    public MapValue _1;
    public boolean _syn0;
    public String _2;
    public String _3;
    public Object _4;
    public String _6;
    public Object _7;
    public String _8;
}
