/*
 * Public Object and String slots with an int state.
 */
package ballerina.java_jms;

public class AbstractMessage_getDoublePropertyFrame {

    public Object _1;
    public String _2;
    public int state;

}
