/*
 * Public Object and String slots plus an int state counter.
 */
package ballerina.java_jms;

public class AbstractMessage_getBooleanPropertyFrame {

    public Object _1;
    public String _2;
    public int state;

}
