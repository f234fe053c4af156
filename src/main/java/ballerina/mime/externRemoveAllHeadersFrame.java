package ballerina.mime;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Locals of one strand saved across a yield by natives.java; state is the case to re-enter.
 */
public class externRemoveAllHeadersFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public Object _2;
    public boolean _syn1;
    public ObjectValue $_param_jobject_var0_$;
    public Object $_param_jobject_var1_$;
    /**
     * In a new frame state is 0, both _syn flags are false, and each reference field is null.
     */
    public int state;
}
