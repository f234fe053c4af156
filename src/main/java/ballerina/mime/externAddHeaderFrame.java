package ballerina.mime;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Locals of one strand saved across a yield by natives.java; state is the case to re-enter.
 */
public class externAddHeaderFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public HandleValue _3;
    public boolean _syn2;
    public Object _4;
    public boolean _syn3;
    public ObjectValue $_param_jobject_var0_$;
    public String $_param_jobject_var1_$;
    public String $_param_jobject_var2_$;
    public Object $_param_jobject_var3_$;
    /**
     * In a new frame state is 0 and all four _syn flags are false. Every reference field,
     * including the four $_param_jobject_var fields, starts null.
     */
    public int state;
}
