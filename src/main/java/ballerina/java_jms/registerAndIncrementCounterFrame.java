/*
 * Holds registerAndIncrementCounter values: an ObjectValue with its flag, several Object and
 * String slots, a boolean, an ErrorValue and the resume state.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class registerAndIncrementCounterFrame {
    public Object _0;
    public ObjectValue _1;
    public boolean _syn0;
    public Object _2;
    public boolean _5;
    public Object _7;
    public String _8;
    public String _9;
    public String _11;
    public String _12;
    public ErrorValue _13;
    public Object _15;
    public Object _17;
    public int state;
}
