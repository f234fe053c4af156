package ballerina.java_jms;

import javax.jms.BytesMessage;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.api.BArray;

/**
 * Holds a JMS BytesMessage, a Ballerina BArray and an ArrayValue, then two blocks of the same
 * shape, each an int field, a long field and a boolean flag, plus an Object, an int state, a
 * handle and two more flags. It has no methods or constructor, so fields start as null, zero or
 * false.
 */
public class writePortionOfBytesFrame {
    public Object _0;
    public int state;
    public HandleValue _1;
    public boolean _syn0;
    public BytesMessage $_param_jobject_var0_$;
    public BArray $_param_jobject_var1_$;
    public ArrayValue _2;
    public boolean _syn1;
    public int $_param_jobject_var2_$;
    public long _3;
    public boolean _syn2;
    public int $_param_jobject_var3_$;
    public long _4;
    public boolean _syn3;
}
