/*
 * Plain field holder with no methods: six Object, ten long, twenty-one String, three MapValue, one
 * ArrayValue, one ErrorValue and two boolean fields, plus an int state.
 */
package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class wso2_mg_PROD_3_2_0__init_10Frame
{

    // Handle Types
    public Object _0;
    public Object _8;
    public Object _53;
    public Object _54;
    public Object _57;
    public Object _59;

    // Long Types
    public long _13;
    public long _14;
    public long _24;
    public long _25;
    public long _30;
    public long _31;
    public long _36;
    public long _37;
    public long _48;
    public long _49;

    // String Types
    public String _3;
    public String _5;
    public String _10;
    public String _11;
    public String _12;
    public String _16;
    public String _19;
    public String _22;
    public String _23;
    public String _27;
    public String _28;
    public String _29;
    public String _33;
    public String _34;
    public String _35;
    public String _39;
    public String _42;
    public String _45;
    public String _46;
    public String _47;
    public String _51;

    // Map Types
    public MapValue _1;
    public MapValue _6;
    public MapValue _20;

    // Array Types
    public ArrayValue _43;

    // Error Types
    public ErrorValue _64;

    // Boolean Types
    public boolean _58;
    public boolean _62;

    /**
     * This is the only int field, and it defaults to 0.
     */
    public int state;
}
