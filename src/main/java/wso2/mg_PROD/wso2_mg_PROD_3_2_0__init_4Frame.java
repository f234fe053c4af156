/*
 * Plain field holder with no methods: one ObjectValue, six Object, two long, nineteen String,
 * three MapValue, one ErrorValue and two boolean fields, plus an int state.
 */
package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class wso2_mg_PROD_3_2_0__init_4Frame
{

    // Object Types
    public ObjectValue _1;

    // Handle Types
    public Object _0;
    public Object _39;
    public Object _43;
    public Object _44;
    public Object _47;
    public Object _49;

    // Long Types
    public long _6;
    public long _7;

    // String Types
    public String _4;
    public String _5;
    public String _10;
    public String _11;
    public String _12;
    public String _13;
    public String _15;
    public String _20;
    public String _21;
    public String _22;
    public String _23;
    public String _25;
    public String _26;
    public String _27;
    public String _28;
    public String _29;
    public String _31;
    public String _34;
    public String _37;

    // Map Types
    public MapValue _8;
    public MapValue _16;
    public MapValue _18;

    // Error Types
    public ErrorValue _54;

    // Boolean Types
    public boolean _48;
    public boolean _52;

    /**
     * This is the only int field, and it starts at 0 when an instance is created.
     */
    public int state;
}
