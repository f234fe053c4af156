/*
 * Bare public-field holder; every field is writable by any caller, and state begins at 0.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class BytesMessage_resetFrame {
    
    // ------- LOCAL VARIABLES -------

    public HandleValue _2;
    public String _4;
    public Object _1;

    // ------- STATE OF EXECUTION -------

    public int state = 0;
}
