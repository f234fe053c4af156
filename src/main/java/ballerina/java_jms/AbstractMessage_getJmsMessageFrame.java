/*
 * Public HandleValue slot and an int state counter.
 */
package ballerina.java_jms;

import org.ballerinalang.jvm.values.HandleValue;

public class AbstractMessage_getJmsMessageFrame {

    public HandleValue _1;
    public int state;

}
