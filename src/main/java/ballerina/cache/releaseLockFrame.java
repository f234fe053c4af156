/*
 * Saved result and case label of a suspended linked_list.releaseLock call.
 */
package ballerina.cache;

public class releaseLockFrame {
public Object _0;
public int state;
}
