/*
 * Holds a JMS BytesMessage, a Ballerina BArray and an ArrayValue in public fields, with an Object,
 * an int state, a handle and two boolean flags. It has no methods or constructor, so every field
 * starts as null, zero or false.
 */
package ballerina.java_jms;

import javax.jms.BytesMessage;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.api.BArray;

public class writeBytesFrame {
    public Object _0;
    public int state;
    public HandleValue _1;
    public boolean _syn0;
    public BytesMessage $_param_jobject_var0_$;
    public BArray $_param_jobject_var1_$;
    public ArrayValue _2;
    public boolean _syn1;
}
