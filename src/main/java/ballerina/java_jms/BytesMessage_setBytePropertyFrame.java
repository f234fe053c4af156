/*
 * Public-field holder with no methods; state starts at 0.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class BytesMessage_setBytePropertyFrame {
    
    // ------- LOCAL VARIABLES -------

    public HandleValue _4;
    public HandleValue _8;
    public String _2;
    public String _6;
    public boolean _syn0;
    public boolean _syn1;
    /**
     * Declared int, so it starts at 0 and accepts any 32-bit signed value; nothing here narrows
     * it.
     */
    public int _3;
    public Object _1;

    // ------- STATE OF EXECUTION -------

    public int state = 0;
}
