/*
 * Public-field holder with no methods: a few slots, two _syn flags and an int state.
 */
package ballerina.oauth2;

import org.ballerinalang.jvm.values.MapValue;

public class generateOAuth2TokenFrame {
    public Object _0;
    public Object _1;
    public boolean _syn0;
    public MapValue _2;
    public boolean _syn1;
    public boolean _3;
    public MapValue _5;
    public boolean _9;
    public Object _10;
    public MapValue _12;
    public MapValue _16;
    public int state;
}
