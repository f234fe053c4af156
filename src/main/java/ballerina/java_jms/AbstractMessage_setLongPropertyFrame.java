/*
 * Public Object, String and long slots with a state.
 */
package ballerina.java_jms;

public class AbstractMessage_setLongPropertyFrame {

    public Object _1;
    public String _2;
    public long _3;
    public int state;

}
