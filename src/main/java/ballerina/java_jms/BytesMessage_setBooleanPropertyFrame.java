/*
 * Holds handles, strings, an Object and three booleans in public fields; no methods run, the
 * booleans start false, and state starts at 0.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class BytesMessage_setBooleanPropertyFrame {
    
    // ------- LOCAL VARIABLES -------

    public HandleValue _4;
    public HandleValue _8;
    public String _2;
    public String _6;
    public boolean _syn0;
    public boolean _3;
    public boolean _syn1;
    public Object _1;

    // ------- STATE OF EXECUTION -------

    public int state = 0;
}
