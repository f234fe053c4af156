/*
 * Public fields only: two MapValues, an Object, a boolean, a String, an int state.
 */
package ballerina.mime;

import org.ballerinalang.jvm.values.MapValue;

public class $annot_func$43Frame {
    public MapValue _0;
    public MapValue _1;
    public Object _3;
    public boolean _4;
    public String _6;
    public int state;
}
