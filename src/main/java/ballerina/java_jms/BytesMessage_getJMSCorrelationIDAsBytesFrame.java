/*
 * Object, HandleValue and String slots at _1, _2, _4, with a state.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class BytesMessage_getJMSCorrelationIDAsBytesFrame {

    public Object _1;
    public HandleValue _2;
    public String _4;
    public int state;
}
