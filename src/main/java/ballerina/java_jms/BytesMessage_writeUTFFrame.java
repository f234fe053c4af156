/*
 * Holds two handles, two strings, a boolean and an Object in public fields, with state at 0 and no
 * methods.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class BytesMessage_writeUTFFrame {
    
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
