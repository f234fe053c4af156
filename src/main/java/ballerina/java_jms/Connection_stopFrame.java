/*
 * Public-field holder with no methods, grouping a handle, strings, an ErrorValue, a boolean and
 * Objects; state starts at 0.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;

public class Connection_stopFrame {
    
    // ------- LOCAL VARIABLES -------

    public HandleValue _3;
    public String _5;
    public String _10;
    /**
     * Accepts only ErrorValue references; it is null until assigned.
     */
    public ErrorValue _11;
    public boolean _7;
    public Object _1;
    public Object _2;
    public Object _9;
    public Object _13;

    // ------- STATE OF EXECUTION -------

    public int state = 0;
}
