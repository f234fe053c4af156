/*
 * Holds the saved locals of one suspended call as typed numbered fields, with gaps in the
 * numbering. In the healthCheck pattern, a frame is filled from locals, pushed onto strand.frames
 * and copied back on resume. Object, String and value fields start null, booleans false, and state
 * 0 until they are assigned.
 */
package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.FutureValue;
import org.ballerinalang.jvm.values.MapValue;

public class mainFrame {
    public Object _0;
    public Object _1;
    public boolean _2;
    public String _3;
    public String _4;
    public boolean _5;
    public boolean _7;
    public String _8;
    public String _9;
    public boolean _10;
    public Object _12;
    public Object _13;
    public Object _14;
    public Object _15;
    public Object _16;
    public Object _17;
    public boolean _20;
    public String _22;
    public String _23;
    public ErrorValue _24;
    public Object _26;
    public Object _28;
    public Object _29;
    public Object _30;
    public Object _31;
    public MapValue _32;
    public boolean _34;
    public String _36;
    public String _37;
    public String _38;
    public String _39;
    public boolean _41;
    public String _42;
    public String _43;
    public boolean _44;
    public String _47;
    public boolean _48;
    /**
     * _49, _58 and _63 hold runtime FutureValue instances, the values the Ballerina runtime uses
     * for asynchronously started work.
     */
    public FutureValue _49;
    public boolean _51;
    public String _53;
    public boolean _54;
    public FutureValue _58;
    public Object _61;
    public Object _62;
    public FutureValue _63;
    /**
     * state defaults to 0; a nonzero saved state decides where the call continues.
     */
    public int state = 0;
}
