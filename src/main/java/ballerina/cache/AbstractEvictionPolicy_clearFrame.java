/*
 * Holds the same two fields, _1 and state, as the frame $__init$ pushes; it has no behaviour.
 */
package ballerina.cache;

public class AbstractEvictionPolicy_clearFrame {

    public Object _1;
    public int state;
}
