/*
 * Holds a nanos value and a state number between calls.
 */
package ballerina.time;

public class nanoTimeFrame {

    // temporary state
    public long nanos;

    public int state;
}
