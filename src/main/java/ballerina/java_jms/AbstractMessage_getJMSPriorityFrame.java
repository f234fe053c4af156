/*
 * Public Object slot and int state, nothing more.
 */
package ballerina.java_jms;

public class AbstractMessage_getJMSPriorityFrame {

    public Object _1;
    public int state;

}
