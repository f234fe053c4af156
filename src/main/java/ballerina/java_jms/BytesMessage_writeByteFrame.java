/*
 * Public-field holder with no methods; state starts at 0.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class BytesMessage_writeByteFrame {
    
    // ------- LOCAL VARIABLES -------

    public HandleValue _3;
    public String _5;
    public boolean _syn0;
    /**
     * An int that starts at 0 and accepts any 32-bit signed value.
     */
    public int _2;
    public Object _1;

    // ------- STATE OF EXECUTION -------

    public int state = 0;
}
