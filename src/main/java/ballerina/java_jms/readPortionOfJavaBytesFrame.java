/*
 * Holds readPortionOfJavaBytes values: an ArrayValue slot, a handle and a long each with a flag,
 * the BytesMessage and int arguments, a BArray result and the resume state.
 */
package ballerina.java_jms;

import javax.jms.BytesMessage;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.api.BArray;

public class readPortionOfJavaBytesFrame {
    public ArrayValue _0;
    public HandleValue _1;
    public boolean _syn0;
    public long _2;
    public boolean _syn1;
    public BytesMessage $_param_jobject_var0_$;
    public int $_param_jobject_var1_$;
    public BArray $_ret_jobject_var_$;
    public int state;
}
