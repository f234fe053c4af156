/*
 * Plain field holder with no methods: nine Object, two long, ten String, one MapValue, one
 * ErrorValue and two boolean fields, plus an int state.
 */
package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class wso2_mg_PROD_3_2_0__init_2Frame
{

    // Handle Types
    public Object _0;
    public Object _5;
    public Object _10;
    public Object _15;
    public Object _20;
    public Object _25;
    public Object _26;
    public Object _29;
    public Object _31;

    // Long Types
    public long _4;
    public long _6;

    // String Types
    public String _8;
    public String _9;
    public String _11;
    public String _13;
    public String _14;
    public String _16;
    public String _18;
    public String _19;
    public String _21;
    public String _23;

    // Map Types
    public MapValue _2;

    // Error Types
    public ErrorValue _36;

    // Boolean Types
    public boolean _30;
    public boolean _34;

    /**
     * This is the only int field, and it defaults to 0.
     */
    public int state;
}
