/*
 * Holds only a public return value slot and an int state.
 */
package ballerina.time;

public class ballerina_time__start_Frame {

    public Object _0;
    public int state;

}
