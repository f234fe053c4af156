/*
 * One Object slot and a state number, both public.
 */
package ballerina.java_jms;

public class AbstractMessage_getPropertyNamesFrame {

    public Object _1;
    public int state;

}
