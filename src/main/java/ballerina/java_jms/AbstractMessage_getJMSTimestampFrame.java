/*
 * Mutable Object slot and state integer, publicly accessible.
 */
package ballerina.java_jms;

public class AbstractMessage_getJMSTimestampFrame {

    public Object _1;
    public int state;

}
