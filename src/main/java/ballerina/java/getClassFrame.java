/*
 * Saved Object result, String argument and resume state for getClass.
 */
package ballerina.java;

public class getClassFrame {
    public Object return$variable$;
    public String string;
    public boolean cl$anon$res;
    public int state;
}
