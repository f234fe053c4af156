/*
 * Plain mutable holder with no methods: callers read and write its public fields directly, and the
 * int state begins at 0.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class BytesMessage_getJMSRedeliveredFrame {
    
    // ------- LOCAL VARIABLES -------

    public HandleValue _2;
    public String _4;
    public Object _1;

    // ------- STATE OF EXECUTION -------

    public int state = 0;
}
