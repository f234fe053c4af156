/*
 * Holds a JMS MessageConsumer and two Ballerina ObjectValue fields, along with an Object, an int
 * state, a handle and two boolean flags. It has no methods or constructor, so fields start as
 * null, zero or false.
 */
package ballerina.java_jms;

import javax.jms.MessageConsumer;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class setMessageListenerFrame {
    public Object _0;
    public int state;
    public HandleValue _1;
    public boolean _syn0;
    public MessageConsumer $_param_jobject_var0_$;
    public ObjectValue $_param_jobject_var1_$;
    public ObjectValue _2;
    public boolean _syn1;
}
