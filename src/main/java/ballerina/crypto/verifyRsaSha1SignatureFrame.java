/*
 * Holds public fields only, with no methods: four ArrayValue slots (two named as parameters), two
 * MapValue slots (one a parameter), two Object slots (one the return), three booleans and an int
 * state.
 */
package ballerina.crypto;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * This class will be used to represent the function frame.
 */
public class verifyRsaSha1SignatureFrame {
    public Object _0;
    public ArrayValue _1;
    public boolean _syn0;
    public ArrayValue _2;
    public boolean _syn1;
    public MapValue _3;
    public boolean _syn2;
    public ArrayValue $_param_jobject_var0_$;
    public ArrayValue $_param_jobject_var1_$;
    public MapValue $_param_jobject_var2_$;
    public Object $_ret_jobject_var_$;
    public int state;
}
