/*
 * Object, String and double slots with a state counter.
 */
package ballerina.java_jms;

public class AbstractMessage_setFloatPropertyFrame {

    public Object _1;
    public String _2;
    public double _3;
    public int state;

}
