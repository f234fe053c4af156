/*
 * Object slot plus state counter, both public and mutable.
 */
package ballerina.java_jms;

public class AbstractMessage_getJMSRedeliveredFrame {

    public Object _1;
    public int state;

}
