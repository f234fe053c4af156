/*
 * Like createTimeFrame, except that _8 is a HandleValue and there is no _17, plus a String
 * $_param_jobject_var7_$ and an Object $_ret_jobject_var_$.
 */
package ballerina.time;

import org.ballerinalang.jvm.values.HandleValue;

public class externCreateTimeFrame {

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
    public HandleValue _8;
    public boolean _syn7;
    public String $_param_jobject_var7_$;
    public Object $_ret_jobject_var_$;
    public int state;

}
