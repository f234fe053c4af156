/*
 * Holds only a long _0, a long return slot and an int state.
 */
package ballerina.time;

public class externNanoTimeFrame {

    public long _0;
    public long $_ret_jobject_var_$;
    public int state;

}
