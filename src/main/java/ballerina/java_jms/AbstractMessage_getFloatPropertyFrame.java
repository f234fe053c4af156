/*
 * Holds an Object, a String and a state integer.
 */
package ballerina.java_jms;

public class AbstractMessage_getFloatPropertyFrame {

    public Object _1;
    public String _2;
    public int state;

}
