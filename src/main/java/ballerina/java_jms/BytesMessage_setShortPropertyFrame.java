/*
 * Public-field holder with no methods; state starts at 0.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class BytesMessage_setShortPropertyFrame {
    
    // ------- LOCAL VARIABLES -------

    public HandleValue _4;
    public HandleValue _8;
    public String _2;
    public String _6;
    public boolean _syn0;
    public boolean _syn1;
    /**
     * Typed long, so it accepts any signed 64-bit value; this class applies no range limit.
     */
    public long _3;
    public Object _1;

    // ------- STATE OF EXECUTION -------

    public int state = 0;
}
