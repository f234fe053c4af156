/*
 * Keeps one call's working values as public, non-final fields with no methods. The slots are
 * mostly Ballerina MapValue and String, with a few Object slots and one boolean, and callers move
 * data in and out by plain field access.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class createAPIDetailsMapFrame {

    /**
     * Unlike the other frame classes beside it, this one has no _syn0 flag, so state is its only
     * control field; it starts at 0.
     */
    public int state;

    // strand-local variables
    public MapValue _0;
    public MapValue _1;
    public MapValue _2;
    public MapValue _5;
    public MapValue _7;
    public MapValue _9;
    public String _11;
    public String _12;
    public Object _13;
    public Object _14;
    public String _16;
    public MapValue _17;
    public String _19;
    public String _20;
    public Object _21;
    public boolean _23;
    public String _25;
    public MapValue _26;
    public String _28;
    public String _30;
    public String _31;
    public MapValue _32;
    public String _34;
    public String _36;
    public String _37;
    public String _39;
    public String _41;
    public String _42;
    public MapValue _43;
    public String _45;
    public String _46;
    public Object _47;
    public String _49;
    public String _50;
    public MapValue _51;
    public String _53;
    public String _55;
    public String _56;
    public String _58;
    public String _60;
}
