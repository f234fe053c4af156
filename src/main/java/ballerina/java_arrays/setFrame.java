package ballerina.java_arrays;

import org.ballerinalang.jvm.values.HandleValue;

// Suspension frame for set(); field names are the ones the generated code reads and writes.
public class setFrame {
    public int state;
    public Object _0;
    public HandleValue _1;
    public long _2;
    public HandleValue _3;
    public boolean _syn0;
    public boolean _syn1;
    public boolean _syn2;
    public Object $_param_jobject_var0_$;
    /**
     * This int slot sits beside the long _2, and each keeps its own type across suspension.
     */
    public int $_param_jobject_var1_$;
    public Object $_param_jobject_var2_$;
}
