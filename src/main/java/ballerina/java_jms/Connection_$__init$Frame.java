/*
 * Holds two strings, a boolean, an Object and two MapValue references in public fields; state
 * starts at 0.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.MapValue;

public class Connection_$__init$Frame {
    
    // ------- LOCAL VARIABLES -------

    public String _7;
    public String _10;
    public boolean _syn0;
    public Object _1;
    public MapValue _2;
    public MapValue _3;

    // ------- STATE OF EXECUTION -------

    public int state = 0;
}
