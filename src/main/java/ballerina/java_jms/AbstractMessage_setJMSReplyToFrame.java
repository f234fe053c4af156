/*
 * Object slot, ObjectValue slot and a state integer, all public.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.ObjectValue;

public class AbstractMessage_setJMSReplyToFrame {

    public Object _1;
    public ObjectValue _2;
    public int state;

}
