package wso2.mg_PROD;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Saved locals of one suspended run of respondFromJavaInterceptorDP_space_Monitor__v1: each field holds the local the caller
 * saves and restores under that name, with its type.
 */
public class respondFromJavaInterceptorDP_space_Monitor__v1Frame {
    /**
     * Names are the caller's slot numbers and must match its save and restore code. Skipped
     * numbers are locals it does not keep here.
     */
    public boolean _0;
    public MapValue _1;
    public boolean _syn0;
    public ObjectValue _2;
    public boolean _syn1;
    public boolean _3;
    public boolean _5;
    public boolean _6;
    public MapValue _7;
    public String _9;
    public String _10;
    public boolean _11;
    public MapValue _13;
    public String _15;
    public String _16;
    public boolean _17;
    public boolean _20;
    public MapValue _21;
    public String _23;
    public String _24;
    public Object _25;
    public ObjectValue _26;
    public MapValue _28;
    public String _30;
    public String _31;
    public Object _32;
    public Object _33;
    public boolean _37;
    public String _40;
    public Object _41;
    public Object _43;
    /**
     * Resume point the caller switches on after restoring the fields above.
     */
    public int state;
}
