/*
 * Fields-only record with String, boolean, one ObjectValue and two MapValue slots; nothing here
 * ties the fields together, so every read and write comes from code outside this class.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

// This object holds the state of a function frame.

public class BasicAuthHandler_canProcessFrame {
    public String _24;
    public Object _10;
    public boolean _29;
    public ObjectValue _2;
    public String _9;
    public String _25;
    public String _13;
    public MapValue _7;
    public String _12;
    public String _31;
    public String _20;
    public Object _32;
    public boolean _15;
    public boolean _syn0;
    public MapValue _6;
    public boolean _1;
    public String _30;
    public boolean _19;
    public String _8;
    public String _3;
    public String _28;
    public boolean _26;
    public String _5;
    public String _11;
    public int state;
}
