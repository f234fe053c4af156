/*
 * Plain field holder with no methods: one ObjectValue, eight Object, ten long, twenty-one String,
 * five MapValue, one ErrorValue and four boolean fields, plus an int state.
 */
package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class wso2_mg_PROD_3_2_0__init_1Frame
{

    // Object Types
    public ObjectValue _1;

    // Handle Types
    public Object _0;
    public Object _51;
    public Object _56;
    public Object _63;
    public Object _71;
    public Object _72;
    public Object _75;
    public Object _77;

    // Long Types
    public long _16;
    public long _17;
    public long _22;
    public long _23;
    public long _28;
    public long _29;
    public long _47;
    public long _48;
    public long _49;
    public long _50;

    // String Types
    public String _4;
    public String _5;
    public String _6;
    public String _9;
    public String _11;
    public String _14;
    public String _15;
    public String _19;
    public String _20;
    public String _21;
    public String _25;
    public String _26;
    public String _27;
    public String _31;
    public String _34;
    public String _39;
    public String _42;
    public String _45;
    public String _53;
    public String _58;
    public String _61;

    // Map Types
    public MapValue _7;
    public MapValue _12;
    public MapValue _35;
    public MapValue _43;
    public MapValue _54;

    // Error Types
    public ErrorValue _82;

    // Boolean Types
    public boolean _37;
    public boolean _46;
    public boolean _76;
    public boolean _80;

    public int state;
}
