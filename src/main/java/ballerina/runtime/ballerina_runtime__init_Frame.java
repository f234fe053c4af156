/*
 * Saved-state holder with numbered MapValue, String and Object slots plus an integer state used
 * for resuming.
 */
package ballerina.runtime;

import org.ballerinalang.jvm.values.MapValue;

public class ballerina_runtime__init_Frame {
    public MapValue _1;

    public Object _0;

    public String _7;

    public String _11;

    public MapValue _9;

    public MapValue _5;

    public Object _8;

    public Object _4;

    public int state;

}
