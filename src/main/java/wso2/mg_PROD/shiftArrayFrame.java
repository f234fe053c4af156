/*
 * Plain holder of public, mutable fields with no methods, grouped by value type: two ObjectValue,
 * four Object, fourteen long, one String, one ArrayValue, one MapValue and four boolean fields,
 * plus an int state.
 */
package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class shiftArrayFrame {

    // Object Types
    public ObjectValue _8;
    public ObjectValue _14;

    // Handle Types
    public Object _0;
    public Object _3;
    public Object _18;
    public Object _40;

    // Long Types
    public long _2;
    public long _4;
    public long _7;
    public long _11;
    public long _12;
    public long _24;
    public long _35;
    public long _36;
    public long _37;
    public long _39;
    public long _44;
    public long _45;
    public long _46;
    public long _48;

    // String Types
    public String _28;

    // Array Types
    public ArrayValue _1;

    // Map Types
    public MapValue _26;

    // Boolean Types
    public boolean _syn0;
    public boolean _syn1;
    public boolean _syn2;
    public boolean _22;

    /**
     * This is the only int field. Like every field here, it holds its Java default (0, null or
     * false) until code assigns it.
     */
    public int state;
}
