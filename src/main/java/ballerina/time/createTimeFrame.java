/*
 * Public slots: an Object, then seven longs and a String each followed by a _syn boolean, then a
 * HandleValue _17 and an int state.
 */
package ballerina.time;

import org.ballerinalang.jvm.values.HandleValue;

public class createTimeFrame {

    public Object _0;
    public long _1;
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
    public String _8;
    public boolean _syn7;
    public HandleValue _17;
    public int state;

}
