/*
 * Saved result and case label of a suspended linked_list.externLockInit call.
 */
package ballerina.cache;

public class externLockInitFrame {
public Object _0;
public int state;
}
