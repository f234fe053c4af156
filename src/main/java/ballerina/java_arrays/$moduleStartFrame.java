/*
 * Saved Object result, one boolean and the resume state of $moduleStart.
 */
package ballerina.java_arrays;

public class $moduleStartFrame {
    public Object return$variable$;
    public boolean cl$anon$res;
    public int state;
}
