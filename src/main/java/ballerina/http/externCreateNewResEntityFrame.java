package ballerina.http;

/**
 * Locals of one strand saved across a yield by http_response.java; state is the case to re-enter.
 */
public class externCreateNewResEntityFrame {
    /**
     * Fields use the fully qualified ObjectValue, so this file needs no import.
     */
    public org.ballerinalang.jvm.values.ObjectValue _0;
    public org.ballerinalang.jvm.values.ObjectValue _1;
    public boolean _syn0;
    public org.ballerinalang.jvm.values.ObjectValue $_param_jobject_var0_$;
    public org.ballerinalang.jvm.values.ObjectValue $_ret_jobject_var_$;
    public int state;
}
