/*
 * Holds a JMS Message, a Ballerina BArray and an ArrayValue in public fields, alongside an Object,
 * an int state, a handle and two boolean flags. It has no methods or constructor, so every field
 * starts at its Java default of null, zero or false.
 */
package ballerina.java_jms;

import javax.jms.Message;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.api.BArray;

public class setJMSCorrelationIDAsBytesFrame {
    public Object _0;
    public int state;
    public HandleValue _1;
    public boolean _syn0;
    public Message $_param_jobject_var0_$;
    public BArray $_param_jobject_var1_$;
    public ArrayValue _2;
    public boolean _syn1;
}
