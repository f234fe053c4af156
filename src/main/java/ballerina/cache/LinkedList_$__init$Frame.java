/*
 * Holds only untyped Object and String slots besides the int state.
 */
package ballerina.cache;

public class LinkedList_$__init$Frame {

    public Object _1;
    public Object _2;
    public Object _3;
    public String _5;
    public Object _6;
    public Object _7;
    public String _9;
    public int state;
}
