/*
 * Mutable public fields: an int state, two maps, an object, a flag, a string.
 */
package ballerina.oauth2;

import org.ballerinalang.jvm.values.MapValue;

public class $annot_func$9Frame {

    public int state;
    public MapValue _0;
    public MapValue _1;
    public Object _3;
    public boolean _4;
    public String _6;
}
