/*
 * Holds a handle, a string, a boolean and an Object in public fields; state starts at 0, and
 * nothing else runs.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class MapMessage___initFrame {
    
    // ------- LOCAL VARIABLES -------

    public HandleValue _2;
    public String _5;
    public boolean _syn0;
    public Object _1;

    // ------- STATE OF EXECUTION -------

    public int state = 0;
}
