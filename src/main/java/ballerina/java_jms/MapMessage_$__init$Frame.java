/*
 * Holds a handle, a boolean and an Object in public fields, with state starting at 0 and no
 * methods.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class MapMessage_$__init$Frame {
    
    // ------- LOCAL VARIABLES -------

    public HandleValue _2;
    public boolean _syn0;
    public Object _1;

    // ------- STATE OF EXECUTION -------

    public int state = 0;
}
