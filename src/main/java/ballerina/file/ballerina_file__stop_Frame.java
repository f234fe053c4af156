/*
 * Stores one saved value and the state at which a paused routine continues.
 */
package ballerina.file;

public class ballerina_file__stop_Frame {
public  Object _0;
public  int state;
}
