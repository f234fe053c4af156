/*
 * Mutable public-field holder; since Java zero-initializes fields, each reference starts null and
 * the boolean false before any assignment.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class BytesMessage_propertyExistsFrame {
    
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
