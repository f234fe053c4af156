package wso2.mg_PROD;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Saved locals of one suspended run of $annot_func$4466: each field holds the local the caller
 * saves and restores under that name, with its type.
 */
public class $annot_func$4466Frame {
    public MapValue _0;
    public MapValue _1;
    public MapValue _3;
    public String _5;
    public String _7;
    public MapValue _8;
    public ArrayValue _10;
    /**
     * _0 to _8 have the same names and types as in the 4465 frame. From _10 on the two frames
     * differ.
     */
    public long _11;
    public String _12;
    public long _13;
    public String _14;
    public long _15;
    public boolean _16;
    public boolean _17;
    public ArrayValue _18;
    public int state;
}
