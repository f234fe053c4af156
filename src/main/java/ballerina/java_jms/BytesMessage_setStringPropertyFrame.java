/*
 * Holds three handles, three strings, two booleans and an Object in public fields; nothing acts on
 * them, and state starts at 0.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class BytesMessage_setStringPropertyFrame {
    
    // ------- LOCAL VARIABLES -------

    public HandleValue _4;
    public HandleValue _8;
    public HandleValue _10;
    public String _2;
    public String _3;
    public String _6;
    public boolean _syn0;
    public boolean _syn1;
    public Object _1;

    // ------- STATE OF EXECUTION -------

    public int state = 0;
}
