/*
 * Public-field holder with no methods; state starts at 0.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class BytesMessage_writeShortFrame {
    
    // ------- LOCAL VARIABLES -------

    public HandleValue _3;
    public String _5;
    public boolean _syn0;
    /**
     * Typed long; nothing in this class limits the values it accepts.
     */
    public long _2;
    public Object _1;

    // ------- STATE OF EXECUTION -------

    public int state = 0;
}
