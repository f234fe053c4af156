/*
 * One public Object slot with an int state.
 */
package ballerina.java_jms;

public class AbstractMessage_getJMSReplyToFrame {

    public Object _1;
    public int state;

}
