/*
 * Plain field holder for the ballerina/jwt:validateSignatureByTrustStore state, with no methods:
 * one int state and numbered Object, String, boolean, MapValue and ErrorValue slots.
 */
package ballerina.jwt;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * The java class for frame ballerina/jwt:validateSignatureByTrustStore
 */
public class validateSignatureByTrustStoreFrame {
    public int state;
    public Object _0;
    public String _1;
    /**
     * Fields that are never written keep Java defaults, null for objects and false for booleans,
     * so a reader cannot tell an unset slot from a stored null or false.
     */
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public MapValue _3;
    public boolean _syn2;
    public Object _4;
    public MapValue _5;
    public String _7;
    public String _8;
    public String _10;
    public boolean _12;
    public String _14;
    public ErrorValue _15;
    public boolean _18;
    public Object _19;
    public MapValue _20;
    public boolean _23;
    public boolean _25;
    public boolean _29;
    public ErrorValue _31;
    public boolean _36;
    public String _37;
    public Object _39;
    public Object _40;
    public Object _41;
    public MapValue _44;
    public Object _48;
    public boolean _49;
    public Object _50;
    public boolean _53;
    public ErrorValue _55;
}
