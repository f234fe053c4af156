/*
 * Public-field holder with no methods; the double starts at 0.0, references at null and state at
 * 0.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class BytesMessage_writeDoubleFrame {
    
    // ------- LOCAL VARIABLES -------

    public HandleValue _3;
    public String _5;
    public boolean _syn0;
    public double _2;
    public Object _1;

    // ------- STATE OF EXECUTION -------

    public int state = 0;
}
