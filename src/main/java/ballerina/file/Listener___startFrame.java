/*
 * Saved result and resume case for the listener's __start method.
 */
package ballerina.file;

public class Listener___startFrame {
public  Object _1;
public  int state;
}
