/*
 * Field-only holder with no logic: ObjectValue, boolean, String and Object slots that start null
 * or false, and an int state that starts at 0.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

// This object holds the state of a function frame.

public class PreAuthnFilterWrapper_filterRequestFrame {
    public boolean _1;
    public ObjectValue _2;
    public boolean _syn0;
    public ObjectValue _3;
    public boolean _syn1;
    public ObjectValue _4;
    public boolean _syn2;
    public Object _5;
    public String _6;
    public boolean _8;
    public ObjectValue _9;
    public String _11;
    public String _16;
    public Object _18;
    public int state;
}
