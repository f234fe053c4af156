/*
 * Only the saved Object result and resume state, in the same frame pattern.
 */
package ballerina.java_arrays;

public class ballerina_java_arrays__start_Frame {
    public Object return$variable$;
    public int state;
}
