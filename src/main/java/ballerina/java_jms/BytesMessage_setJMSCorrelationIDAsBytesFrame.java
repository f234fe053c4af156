/*
 * Holds a handle, an ArrayValue, a string, a boolean and an Object in public fields, with state
 * starting at 0 and no methods.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;

public class BytesMessage_setJMSCorrelationIDAsBytesFrame {
    
    // ------- LOCAL VARIABLES -------

    public HandleValue _3;
    public ArrayValue _2;
    public String _5;
    public boolean _syn0;
    public Object _1;

    // ------- STATE OF EXECUTION -------

    public int state = 0;
}
