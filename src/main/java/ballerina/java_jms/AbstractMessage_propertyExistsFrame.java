/*
 * Object and String slots with a state counter, all mutable.
 */
package ballerina.java_jms;

public class AbstractMessage_propertyExistsFrame {

    public Object _1;
    public String _2;
    public int state;

}
