/*
 * Single public Object slot plus an int state counter.
 */
package ballerina.java_jms;

public class AbstractMessage_getJMSTypeFrame {

    public Object _1;
    public int state;

}
