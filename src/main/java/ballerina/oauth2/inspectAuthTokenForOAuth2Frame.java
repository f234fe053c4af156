/*
 * Has public fields and no methods: numbered slots, two _syn flags and an int state. Slots _0
 * through _3 have the same types as in generateOAuth2TokenFrame.
 */
package ballerina.oauth2;

import org.ballerinalang.jvm.values.MapValue;

public class inspectAuthTokenForOAuth2Frame {
    public Object _0;
    public Object _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public boolean _3;
    public boolean _5;
    public MapValue _6;
    public String _8;
    public MapValue _9;
    public boolean _13;
    public Object _14;
    public boolean _16;
    public MapValue _17;
    public String _19;
    public MapValue _20;
    public boolean _24;
    public MapValue _25;
    public String _27;
    public String _28;
    public MapValue _29;
    public String _31;
    public MapValue _32;
    public String _36;
    /**
     * Starts at 0 like the other fields.
     */
    public int state;
}
