/*
 * Public Object and String slots plus a state integer.
 */
package ballerina.java_jms;

public class AbstractMessage_getShortPropertyFrame {

    public Object _1;
    public String _2;
    public int state;

}
