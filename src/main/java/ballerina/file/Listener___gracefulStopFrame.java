/*
 * Saved result and resume case for the listener's __gracefulStop method.
 */
package ballerina.file;

public class Listener___gracefulStopFrame {
public  Object _1;
public  int state;
}
