/*
 * Object and String slots plus a state counter, mutable.
 */
package ballerina.java_jms;

public class AbstractMessage_setJMSTypeFrame {

    public Object _1;
    public String _2;
    public int state;

}
