/*
 * Mixes one ArrayValue with String, boolean and long slots and has no methods, so its three longs
 * begin at 0 and its references at null until code assigns them.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;

public class getTenantFromBasePathFrame {
    public int state;
    public boolean _syn0;
    public String _0;
    public String _1;
    public ArrayValue _2;
    public String _4;
    public boolean _6;
    public long _7;
    public long _9;
    public long _10;
    public boolean _11;
    public String _14;
    public boolean _15;
    public long _19;
}
