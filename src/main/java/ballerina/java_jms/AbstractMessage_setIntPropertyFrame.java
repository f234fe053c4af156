/*
 * Object, String and long slots plus an int state.
 */
package ballerina.java_jms;

public class AbstractMessage_setIntPropertyFrame {

    public Object _1;
    public String _2;
    public long _3;
    public int state;

}
