/*
 * Holds a handle, a string, a boolean, a long and an Object in public fields; state starts at 0,
 * and no methods exist.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class BytesMessage_writeLongFrame {
    
    // ------- LOCAL VARIABLES -------

    public HandleValue _3;
    public String _5;
    public boolean _syn0;
    public long _2;
    public Object _1;

    // ------- STATE OF EXECUTION -------

    public int state = 0;
}
