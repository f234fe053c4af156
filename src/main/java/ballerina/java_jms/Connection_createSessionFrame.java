/*
 * Holds a handle, two booleans, a string, four Objects, a MapValue and an ObjectValue in public
 * fields; no methods act on them.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class Connection_createSessionFrame {
    
    // ------- LOCAL VARIABLES -------

    public HandleValue _8;
    public boolean _syn0;
    public boolean _14;
    public String _10;
    public Object _1;
    public Object _5;
    public Object _6;
    public Object _13;
    public MapValue _2;
    /**
     * An ObjectValue reference, null until a caller assigns it.
     */
    public ObjectValue _3;

    // ------- STATE OF EXECUTION -------

    public int state = 0;
}
