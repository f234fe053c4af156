/*
 * Object slot, String slot and state, all public and mutable.
 */
package ballerina.java_jms;

public class AbstractMessage_getBytePropertyFrame {

    public Object _1;
    public String _2;
    public int state;

}
