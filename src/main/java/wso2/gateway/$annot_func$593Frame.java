/*
 * Plain mutable record with public numbered slots typed MapValue, String, ArrayValue and long,
 * plus an int state; it has no methods, so callers read and write fields directly.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Holds the locals and resume state of an annotation function.
 */
public class $annot_func$593Frame {

    public MapValue _0;
    public MapValue _1;
    public MapValue _3;
    public String _5;
    public String _7;
    public MapValue _8;
    public ArrayValue _10;
    public long _11;
    public String _12;
    public long _13;
    public String _15;
    public String _18;
    public String _21;
    public String _24;
    public int state;
}
