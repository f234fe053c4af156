/*
 * Holds handles, strings, an ArrayValue, five booleans, two longs and five Objects in public
 * fields; no methods act on them, and state starts at 0.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.HandleValue;

public class BytesMessage_writeBytesFrame {
    
    // ------- LOCAL VARIABLES -------

    public HandleValue _16;
    public HandleValue _25;
    /**
     * Both long fields start at 0 and hold signed 64-bit values.
     */
    public long _20;
    public long _22;
    public String _18;
    public String _27;
    public ArrayValue _2;
    public boolean _syn0;
    public boolean _syn1;
    public boolean _syn2;
    public boolean _9;
    public boolean _10;
    public Object _1;
    public Object _3;
    public Object _6;
    public Object _5;
    public Object _8;

    // ------- STATE OF EXECUTION -------

    public int state = 0;
}
