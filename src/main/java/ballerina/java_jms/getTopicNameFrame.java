/*
 * Holds getTopicName values: one handle with its flag, a String result and the resume state.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class getTopicNameFrame {
    public Object _0;
    public HandleValue _1;
    public boolean _syn0;
    public String $_ret_jobject_var_$;
    public int state;
}
