/*
 * Public-field holder with no methods; state starts at 0 and references start null.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class BytesMessage_readBytesFrame {
    
    // ------- LOCAL VARIABLES -------

    public HandleValue _7;
    public HandleValue _13;
    /**
     * Starts at 0 and holds any signed 64-bit value.
     */
    public long _10;
    public String _9;
    public String _15;
    public boolean _syn0;
    public boolean _5;
    public Object _1;
    public Object _2;
    public Object _4;

    // ------- STATE OF EXECUTION -------

    public int state = 0;
}
