/*
 * Public-field holder with no methods; two handles, two Objects, a string and a boolean sit beside
 * a state starting at 0.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class BytesMessage_readUTFFrame {
    
    // ------- LOCAL VARIABLES -------

    public HandleValue _3;
    public HandleValue _9;
    public String _5;
    public boolean _7;
    public Object _1;
    public Object _2;

    // ------- STATE OF EXECUTION -------

    public int state = 0;
}
