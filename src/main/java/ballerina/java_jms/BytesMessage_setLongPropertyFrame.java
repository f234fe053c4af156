/*
 * Holds handles, strings, two booleans, a long and an Object in public fields; state starts at 0,
 * and no methods act on them.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class BytesMessage_setLongPropertyFrame {
    
    // ------- LOCAL VARIABLES -------

    public HandleValue _4;
    public HandleValue _8;
    public String _2;
    public String _6;
    public boolean _syn0;
    public boolean _syn1;
    public long _3;
    public Object _1;

    // ------- STATE OF EXECUTION -------

    public int state = 0;
}
