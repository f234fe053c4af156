/*
 * Public Object slot plus an int state, the shape Topic's methods push onto strand frames.
 */
package ballerina.java_jms;

public class AbstractMessage_acknowledgeFrame {

    public Object _1;
    public int state;

}
