/*
 * One Object slot plus a state integer, all public.
 */
package ballerina.java_jms;

public class AbstractMessage_getJMSExpirationFrame {

    public Object _1;
    public int state;

}
