/*
 * Same field names that Topic's $__init$ restores: _1, _2, _syn0 and state.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class BytesMessage_$__init$Frame {

    public Object _1;
    public HandleValue _2;
    public boolean _syn0;
    public int state;
}
