package ballerina.http;

/**
 * Locals of one strand saved across a yield by http_response.java; state is the case to re-enter.
 */
public class externSetResEntityFrame {
    public java.lang.Object _0;
    public org.ballerinalang.jvm.values.ObjectValue _1;
    public boolean _syn0;
    public org.ballerinalang.jvm.values.ObjectValue _2;
    public boolean _syn1;
    public org.ballerinalang.jvm.values.ObjectValue $_param_jobject_var0_$;
    public org.ballerinalang.jvm.values.ObjectValue $_param_jobject_var1_$;
    /**
     * A new frame reads state 0, since Java zeroes int fields.
     */
    public int state;
}
