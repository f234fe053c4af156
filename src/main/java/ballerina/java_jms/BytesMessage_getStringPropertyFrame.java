/*
 * Holds three handles, two strings, two booleans and two Objects in public fields; no methods act
 * on them, and state starts at 0.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class BytesMessage_getStringPropertyFrame {
    
    // ------- LOCAL VARIABLES -------

    public HandleValue _4;
    public HandleValue _8;
    public HandleValue _12;
    public String _2;
    public String _6;
    public boolean _syn0;
    public boolean _10;
    public Object _1;
    public Object _3;

    // ------- STATE OF EXECUTION -------

    public int state = 0;
}
