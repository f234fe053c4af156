/*
 * Plain field holder with no methods: seven ObjectValue, eleven Object, one long, five String,
 * five FPValue, one ErrorValue and four boolean fields, plus an int state.
 */
package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FPValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class wso2_mg_PROD_3_2_0__init_11Frame
{

    // Object Types
    public ObjectValue _1;
    public ObjectValue _16;
    public ObjectValue _18;
    public ObjectValue _21;
    public ObjectValue _39;
    public ObjectValue _41;
    public ObjectValue _44;

    // Handle Types
    public Object _0;
    public Object _6;
    public Object _8;
    public Object _12;
    public Object _27;
    public Object _31;
    public Object _35;
    public Object _50;
    public Object _51;
    public Object _54;
    public Object _56;

    // Long Types
    public long _4;

    // String Types
    public String _11;
    public String _15;
    public String _30;
    public String _34;
    public String _38;

    // FP Types
    public FPValue _9;
    public FPValue _13;
    public FPValue _28;
    public FPValue _32;
    public FPValue _36;

    // Error Types
    public ErrorValue _61;

    // Boolean Types
    public boolean _22;
    public boolean _45;
    public boolean _55;
    public boolean _59;

    /**
     * This is the only int field, and it defaults to 0.
     */
    public int state;
}
