/*
 * Mutable holder for one Object slot and a state number.
 */
package ballerina.java_jms;

public class AbstractMessage_getJMSDeliveryModeFrame {

    public Object _1;
    public int state;

}
