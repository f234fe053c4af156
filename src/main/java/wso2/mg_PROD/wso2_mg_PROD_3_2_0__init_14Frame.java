/*
 * Plain field holder with no methods: five Object fields, one ErrorValue, two booleans and an int
 * state.
 */
package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ErrorValue;

public class wso2_mg_PROD_3_2_0__init_14Frame
{

    // Handle Types
    public Object _0;
    public Object _1;
    public Object _2;
    public Object _7;
    public Object _9;

    // Error Types
    public ErrorValue _14;

    // Boolean Types
    public boolean _8;
    public boolean _12;

    public int state;
}
