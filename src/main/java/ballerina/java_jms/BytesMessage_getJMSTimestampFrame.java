/*
 * Holds values in public fields with no methods or validation; the int state starts at 0.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class BytesMessage_getJMSTimestampFrame {
    
    // ------- LOCAL VARIABLES -------

    public HandleValue _2;
    public String _4;
    public Object _1;

    // ------- STATE OF EXECUTION -------

    public int state = 0;
}
