// Stands in for the jms module's natives' org.ballerinalang.java.jms.JmsBytesMessageUtils (not served by any
// registry), on the JMS API.
package org.ballerinalang.java.jms;

import javax.jms.BytesMessage;
import javax.jms.JMSException;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ArrayValueImpl;
import org.ballerinalang.jvm.values.api.BArray;

public final class JmsBytesMessageUtils {

    private JmsBytesMessageUtils() {
    }

    /** The rest of the message body. */
    public static BArray readJavaBytes(BytesMessage message) throws JMSException {
        byte[] bytes = new byte[(int) (message.getBodyLength())];
        int read = message.readBytes(bytes);
        return new ArrayValueImpl(java.util.Arrays.copyOf(bytes, Math.max(read, 0)));
    }

    /** At most length bytes of the message body. */
    public static BArray readPortionOfJavaBytes(BytesMessage message, int length) throws JMSException {
        byte[] bytes = new byte[length];
        int read = message.readBytes(bytes, length);
        return new ArrayValueImpl(java.util.Arrays.copyOf(bytes, Math.max(read, 0)));
    }

    public static void writeBytes(BytesMessage message, BArray bytes) throws JMSException {
        message.writeBytes(((ArrayValue) bytes).getBytes());
    }

    public static void writePortionOfBytes(BytesMessage message, BArray bytes, int offset, int length)
            throws JMSException {
        message.writeBytes(((ArrayValue) bytes).getBytes(), offset, length);
    }
}
