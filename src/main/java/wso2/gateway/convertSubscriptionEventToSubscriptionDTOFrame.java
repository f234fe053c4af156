/*
 * Bundles one call's working values into a record with no methods, whose public, non-final fields
 * outside code sets and reads directly. Besides an int state and a boolean _syn0, it has numbered
 * slots typed as Ballerina runtime maps, strings, longs, booleans and plain Objects.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class convertSubscriptionEventToSubscriptionDTOFrame {

    public boolean _syn0;
    /**
     * By Java field defaults, a new instance has state 0, _syn0 false and every reference slot
     * null.
     */
    public int state;

    // strand-local variables
    public MapValue _0;
    /**
     * An Object slot may hold a value of any runtime type, so test its type before casting.
     */
    public Object _1;
    public MapValue _2;
    public MapValue _3;
    public long _5;
    public Object _6;
    public String _8;
    public String _10;
    public long _11;
    public Object _12;
    public String _14;
    public String _16;
    public long _17;
    public Object _18;
    public String _20;
    public String _22;
    public String _23;
    public Object _24;
    public String _26;
    public String _27;
    public String _29;
    public String _30;
    public boolean _31;
    public Object _32;
    public String _34;
    public Object _37;
    public String _39;
    public String _40;
    public String _43;
    public String _44;
    public Object _45;
    public String _47;
    public String _48;
    public String _50;
    public long _51;
    public Object _52;
    public String _54;
    public String _56;
}
