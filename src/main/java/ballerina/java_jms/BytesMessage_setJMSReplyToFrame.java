/*
 * Public-field holder with no methods; state starts at 0.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class BytesMessage_setJMSReplyToFrame {
    
    // ------- LOCAL VARIABLES -------

    public HandleValue _3;
    public HandleValue _7;
    /**
     * Holds a runtime ObjectValue reference, null until a caller assigns it.
     */
    public ObjectValue _2;
    public String _5;
    public boolean _syn0;
    public Object _1;

    // ------- STATE OF EXECUTION -------

    public int state = 0;
}
