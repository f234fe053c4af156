/*
 * Holds one call's working values as public, non-final fields with no methods: strings, Objects,
 * two booleans, one ArrayValue and two ErrorValue slots.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;

public class decodeValueToBase10Frame {

    public boolean _syn0;
    public int state;

    // strand-local variables
    public String _0;
    public String _1;
    public String _2;
    public Object _4;
    public boolean _7;
    public Object _9;
    public ArrayValue _10;
    public boolean _13;
    public String _17;
    public String _18;
    /**
     * Both ErrorValue slots stay null until code stores an error in them.
     */
    public ErrorValue _19;
    public String _21;
    public Object _22;
    public String _23;
    public String _24;
    public ErrorValue _25;
    public String _27;
    public Object _28;
}
