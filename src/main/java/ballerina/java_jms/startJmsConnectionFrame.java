/*
 * Holds only an Object, an int state, one handle and one boolean flag.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class startJmsConnectionFrame {
    public Object _0;
    public int state;
    public HandleValue _1;
    public boolean _syn0;
}
