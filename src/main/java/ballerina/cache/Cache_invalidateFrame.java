/*
 * Matches the get frame's slots through _13 in name and type, then ends with HandleValue _17 and
 * Object _18 instead of the get frame's later slots.
 */
package ballerina.cache;

import org.ballerinalang.jvm.values.HandleValue;

public class Cache_invalidateFrame {

    public Object _1;
    public String _2;
    public boolean _syn0;
    public boolean _5;
    public boolean _6;
    public String _7;
    public String _9;
    public String _10;
    public String _11;
    public Object _12;
    public String _13;
    public HandleValue _17;
    public Object _18;
    public int state;
}
