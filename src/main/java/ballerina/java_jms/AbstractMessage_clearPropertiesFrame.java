/*
 * Mutable holder for an Object slot and a state number.
 */
package ballerina.java_jms;

public class AbstractMessage_clearPropertiesFrame {

    public Object _1;
    public int state;

}
