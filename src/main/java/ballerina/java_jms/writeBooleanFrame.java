/*
 * Public-field holder with an Object, an int state, one handle and three boolean fields.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class writeBooleanFrame {
    public Object _0;
    public int state;
    public HandleValue _1;
    public boolean _syn0;
    public boolean _2;
    public boolean _syn1;
}
