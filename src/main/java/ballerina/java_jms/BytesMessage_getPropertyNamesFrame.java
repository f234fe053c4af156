/*
 * Bare holder of public fields and an int state starting at 0; it performs no work of its own.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class BytesMessage_getPropertyNamesFrame {
    
    // ------- LOCAL VARIABLES -------

    public HandleValue _2;
    public String _4;
    public Object _1;

    // ------- STATE OF EXECUTION -------

    public int state = 0;
}
