/*
 * Stores a long, a String and the state for resuming a paused routine.
 */
package ballerina.file;

public class FileInfo_getSizeFrame {
public  long _1;
public  String _4;
public  int state;
}
