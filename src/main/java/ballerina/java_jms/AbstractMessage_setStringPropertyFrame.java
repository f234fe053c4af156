/*
 * Object slot, two String slots and a state, all public.
 */
package ballerina.java_jms;

public class AbstractMessage_setStringPropertyFrame {

    public Object _1;
    public String _2;
    public String _3;
    public int state;

}
