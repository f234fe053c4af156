/*
 * Object slot, ArrayValue slot and state, all public fields.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.ArrayValue;

public class AbstractMessage_setJMSCorrelationIDAsBytesFrame {

    public Object _1;
    public ArrayValue _2;
    public int state;

}
