/*
 * Object, String and int slots with an int state.
 */
package ballerina.java_jms;

public class AbstractMessage_setBytePropertyFrame {

    public Object _1;
    public String _2;
    public int _3;
    public int state;

}
