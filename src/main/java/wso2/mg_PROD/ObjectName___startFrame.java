package wso2.mg_PROD;

import org.ballerinalang.jvm.values.FutureValue;

public class ObjectName___startFrame {
    // Temp variables to keep the strand local state
    public Object _1;
    public String _2;
    public String _3;
    public Object _4;
    public Object _5;
    public String _6;
    public String _7;
    public Object _8;
    public Object _9;
    /**
     * Typed FutureValue, unlike the Object slots around it, so only a future value fits here.
     */
    public FutureValue _10;
    public String _11;
    public String _12;
    public Object _13;
    public Object _14;
    public String _15;
    public String _16;
    public Object _17;
    public Object _18;

    // Named slots, as $value$ObjectName saves and restores them (it uses names, not the numbers above)
    public Object returnVal, va3, va4, va7, va8, va12, va13, va16, va17;
    public String va1, va2, va5, va6, va10, va11, va14, va15;
    public FutureValue va9;

    // Function execution state
    public int state;
}
