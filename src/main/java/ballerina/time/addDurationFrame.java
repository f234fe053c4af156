/*
 * Public mutable fields: two MapValues, seven longs, eight _syn booleans each placed after a value
 * field, and an int state.
 */
package ballerina.time;

import org.ballerinalang.jvm.values.MapValue;

public class addDurationFrame {

    public MapValue _0;
    public MapValue _1;
    public boolean _syn0;
    public long _2;
    public boolean _syn1;
    public long _3;
    public boolean _syn2;
    public long _4;
    public boolean _syn3;
    public long _5;
    public boolean _syn4;
    public long _6;
    public boolean _syn5;
    public long _7;
    public boolean _syn6;
    public long _8;
    public boolean _syn7;
    public int state;
}
