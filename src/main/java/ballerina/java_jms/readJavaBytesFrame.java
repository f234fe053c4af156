/*
 * Holds readJavaBytes values: an ArrayValue slot, one handle with its flag, the BytesMessage
 * argument, a BArray result and the resume state.
 */
package ballerina.java_jms;

import javax.jms.BytesMessage;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.api.BArray;

public class readJavaBytesFrame {
    public ArrayValue _0;
    public HandleValue _1;
    public boolean _syn0;
    public BytesMessage $_param_jobject_var0_$;
    public BArray $_ret_jobject_var_$;
    public int state;
}
