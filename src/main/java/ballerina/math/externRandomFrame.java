/*
 * Public fields only: two double slots and an int state.
 */
package ballerina.math;

public class externRandomFrame {
    public double _0;
    public double $_ret_jobject_var_$;
    public int state;
}
