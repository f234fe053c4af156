/*
 * Holds state, a _syn flag, one ErrorValue, one String, two MapValues and one Object as public
 * fields that start at 0, false or null.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class handleErrorFrame {
    public int state;
    public boolean _syn0;
    public ErrorValue _0;
    public String _1;
    public MapValue _4;
    public MapValue _5;
    public Object _8;
}
