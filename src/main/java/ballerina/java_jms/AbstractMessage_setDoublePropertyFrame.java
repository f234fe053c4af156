/*
 * Public Object, String and double slots plus a state.
 */
package ballerina.java_jms;

public class AbstractMessage_setDoublePropertyFrame {

    public Object _1;
    public String _2;
    public double _3;
    public int state;

}
