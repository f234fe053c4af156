/*
 * Saved result and resume case for the listener's __immediateStop method.
 */
package ballerina.file;

public class Listener___immediateStopFrame {
public  Object _1;
public  int state;
}
