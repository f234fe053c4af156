/*
 * One Object slot and a state integer, both public.
 */
package ballerina.java_jms;

public class AbstractMessage_getJMSCorrelationIDAsBytesFrame {

    public Object _1;
    public int state;

}
