/*
 * Groups handles, strings, a boolean and an Object in public fields with state starting at 0; it
 * has no constructor logic and no methods.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class BytesMessage_getShortPropertyFrame {
    
    // ------- LOCAL VARIABLES -------

    public HandleValue _3;
    public HandleValue _7;
    public String _2;
    public String _5;
    public boolean _syn0;
    public Object _1;

    // ------- STATE OF EXECUTION -------

    public int state = 0;
}
