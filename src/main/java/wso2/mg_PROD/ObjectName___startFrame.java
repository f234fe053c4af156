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

    // Function execution state
    public int state;
}
