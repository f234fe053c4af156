/*
 * Plain holder of public fields with no methods; reference fields stay null and the boolean stays
 * false until some caller assigns them.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class BytesMessage_getJMSReplyToFrame {
    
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
