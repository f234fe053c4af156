/*
 * Holds an int state, four strings, one map, one flag and one object, all public.
 */
package ballerina.oauth2;

import org.ballerinalang.jvm.values.MapValue;

public class $lambda$22Frame {

    public int state;
    public String _0;
    public MapValue _1;
    public boolean _syn0;
    public String _2;
    public String _3;
    public String _5;
    public Object _6;
}
