/*
 * Has three boolean slots with non-numeric suffixes, _syn0, _syn1 and _syn2, declared right after
 * _2, _3 and _4. Twenty-one slots are long, which as primitives start at 0 and cannot mark
 * absence. Like every frame here, the fields are public and there is no constructor, so a fresh
 * instance has state 0.
 */
package ballerina.cache;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;

public class Cache_putFrame {

    public Object _1;
    public String _2;
    public boolean _syn0;
    public Object _3;
    public boolean _syn1;
    public long _4;
    public boolean _syn2;
    public boolean _6;
    public String _8;
    public String _10;
    public String _11;
    public String _12;
    public Object _13;
    public String _14;
    public long _16;
    public boolean _18;
    public long _20;
    public boolean _21;
    public long _23;
    public long _27;
    public long _29;
    public long _30;
    public long _31;
    public long _32;
    public long _33;
    public long _34;
    public long _36;
    public String _38;
    public long _39;
    public boolean _40;
    public long _41;
    public long _42;
    public String _44;
    public long _45;
    public long _46;
    public long _47;
    public long _48;
    public long _49;
    public long _50;
    public MapValue _52;
    public MapValue _53;
    public String _57;
    public String _60;
    public HandleValue _64;
    public int state;
}
