/*
 * A single boolean slot _2 sits among untyped Object and String slots, followed by the int state.
 */
package ballerina.cache;

public class LinkedList_clearFrame {

    public Object _1;
    public boolean _2;
    public Object _3;
    public Object _4;
    public String _6;
    public Object _7;
    public Object _8;
    public String _10;
    public Object _11;
    public int state;
}
