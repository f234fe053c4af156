/*
 * Mutable holder with no methods: an int state plus two longs, two Strings, one Object, three
 * booleans and two MapValues, all public, so any caller can read or overwrite them; a new instance
 * starts with 0, false or null in every field.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class $lambda$0Frame {
    public int state;
    public long _3;
    public String _5;
    public long _6;
    public String _8;
    public Object _9;
    public boolean _0;
    public boolean _syn0;
    public boolean _syn1;
    public MapValue _1;
    public MapValue _2;
}
