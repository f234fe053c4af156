/*
 * Public-field holder with no methods: an Object, an int state, two handles, two boolean flags and
 * a String.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class unsubscribeJmsSubscriptionFrame {
    public Object _0;
    public int state;
    public HandleValue _1;
    public boolean _syn0;
    public HandleValue _2;
    public boolean _syn1;
    public String $_param_jobject_var1_$;
}
