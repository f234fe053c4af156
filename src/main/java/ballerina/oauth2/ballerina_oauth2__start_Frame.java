/*
 * Holds one Object slot and an int state, and nothing else.
 */
package ballerina.oauth2;

public class ballerina_oauth2__start_Frame {
    public Object _0;
    public int state;
}
