/*
 * Holds a single Object slot and a state number.
 */
package ballerina.java_jms;

public class AbstractMessage_getJMSMessageIDFrame {

    public Object _1;
    public int state;

}
