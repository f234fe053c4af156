/*
 * Public-field holder with no methods; the MapValue and the Object start null, and state starts at
 * 0.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.MapValue;

public class Connection___initFrame {
    
    // ------- LOCAL VARIABLES -------

    public String _5;
    public boolean _syn0;
    public Object _1;
    public MapValue _2;

    // ------- STATE OF EXECUTION -------

    public int state = 0;
}
