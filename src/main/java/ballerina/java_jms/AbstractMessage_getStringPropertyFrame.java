/*
 * Holds an Object, a String and an int state.
 */
package ballerina.java_jms;

public class AbstractMessage_getStringPropertyFrame {

    public Object _1;
    public String _2;
    public int state;

}
