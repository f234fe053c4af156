/*
 * Same field names and types that Topic's __init restores from its frame, including String _5.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class BytesMessage___initFrame {

    public Object _1;
    public HandleValue _2;
    public boolean _syn0;
    public String _5;
    public int state;
}
