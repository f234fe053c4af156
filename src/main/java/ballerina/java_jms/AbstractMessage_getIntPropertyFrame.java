/*
 * Object and String slots plus a state, all public fields.
 */
package ballerina.java_jms;

public class AbstractMessage_getIntPropertyFrame {

    public Object _1;
    public String _2;
    public int state;

}
