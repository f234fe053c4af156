/*
 * Keeps one call's working values as public, non-final fields with no methods: strings, maps, one
 * ArrayValue, two longs, one boolean and several Object slots.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

public class decodeJWTPayloadFrame {

    public boolean _syn0;
    public int state;

    // strand-local variables
    public Object _0;
    public String _1;
    public Object _2;
    public boolean _5;
    public String _7;
    public String _8;
    public Object _9;
    public String _11;
    public MapValue _12;
    public MapValue _13;
    public Object _16;
    public ArrayValue _17;
    public MapValue _20;
    /**
     * Both long slots start at 0, which looks the same as a stored zero.
     */
    public long _23;
    public Object _24;
    public MapValue _25;
    public long _28;
    public Object _29;
}
