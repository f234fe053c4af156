/*
 * Holds one handle and one string in public fields beside an int state that starts at 0.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class BytesMessage_getJmsMessageFrame {
    
    // ------- LOCAL VARIABLES -------

    public HandleValue _1;
    public String _4;

    // ------- STATE OF EXECUTION -------

    public int state = 0;
}
