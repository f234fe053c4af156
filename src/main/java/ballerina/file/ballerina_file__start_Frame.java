/*
 * Holds one saved value and the resume state of a paused routine.
 */
package ballerina.file;

public class ballerina_file__start_Frame {
public  Object _0;
public  int state;
}
