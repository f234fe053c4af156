/*
 * Public Object slot plus an int state counter.
 */
package ballerina.java_jms;

public class AbstractMessage_getJMSCorrelationIDFrame {

    public Object _1;
    public int state;

}
