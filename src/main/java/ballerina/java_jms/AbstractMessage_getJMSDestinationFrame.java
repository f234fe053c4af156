/*
 * Public Object slot alongside an int state counter.
 */
package ballerina.java_jms;

public class AbstractMessage_getJMSDestinationFrame {

    public Object _1;
    public int state;

}
