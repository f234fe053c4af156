/*
 * Same layout as the clear frame: one Object slot _1 and an int state.
 */
package ballerina.cache;

public class AbstractEvictionPolicy_evictFrame {

    public Object _1;
    public int state;
}
