/*
 * One public Object slot and an int state counter.
 */
package ballerina.java_jms;

public class AbstractMessage_clearBodyFrame {

    public Object _1;
    public int state;

}
