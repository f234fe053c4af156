/*
 * Object, String and boolean slots plus a state, all public.
 */
package ballerina.java_jms;

public class AbstractMessage_setBooleanPropertyFrame {

    public Object _1;
    public String _2;
    public boolean _3;
    public int state;

}
