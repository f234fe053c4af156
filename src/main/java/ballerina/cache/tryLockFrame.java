/*
 * Saved result, native tryLock outcome and case label of a suspended tryLock.
 */
package ballerina.cache;

public class tryLockFrame {
public boolean _0;
public boolean $_ret_jobject_var_$;
public int state;
}
