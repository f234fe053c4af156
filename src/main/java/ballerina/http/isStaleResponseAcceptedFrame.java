/*
 * Plain holder of nineteen public fields and an int state, three of them _syn booleans. A frame
 * that is never filled reads back as false, zero and null.
 */
package ballerina.http;

import org.ballerinalang.jvm.values.ObjectValue;

public class isStaleResponseAcceptedFrame {
    public boolean _syn0;
    public boolean _0;
    public Object _1;
    public boolean _syn2;
    public ObjectValue _2;
    public boolean _4;
    public long _11;
    public long _24;
    public long _17;
    public boolean _3;
    public long _21;
    public boolean _syn1;
    public String _19;
    public long _25;
    public boolean _10;
    public String _13;
    public boolean _15;
    public long _14;
    public ObjectValue _7;
    public int state;
}
