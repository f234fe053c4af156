/*
 * Mutable holder with no methods: an int state plus seven Strings, eight Objects, four longs, one
 * ArrayValue, one MapValue and one boolean. All fields are public and none is final, so any caller
 * may read or reassign them; until assigned, numbers hold 0, the boolean holds false and
 * references hold null.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

public class $lambda$1Frame {
    public int state;
    public String _7;
    public String _9;
    public Object _10;
    public long _11;
    public Object _12;
    public Object _13;
    public String _14;
    public long _15;
    public Object _16;
    public Object _17;
    public String _18;
    public String _20;
    public Object _21;
    public long _22;
    public String _0;
    public String _2;
    public Object _5;
    public Object _6;
    public long _4;
    public ArrayValue _3;
    public MapValue _1;
    public boolean _syn0;
}
