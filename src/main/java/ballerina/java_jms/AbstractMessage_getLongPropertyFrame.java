/*
 * Object and String slots with an int state, all public.
 */
package ballerina.java_jms;

public class AbstractMessage_getLongPropertyFrame {

    public Object _1;
    public String _2;
    public int state;

}
