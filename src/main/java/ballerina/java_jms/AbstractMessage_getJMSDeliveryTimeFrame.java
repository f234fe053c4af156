/*
 * Single Object slot and int state, public and unguarded.
 */
package ballerina.java_jms;

public class AbstractMessage_getJMSDeliveryTimeFrame {

    public Object _1;
    public int state;

}
