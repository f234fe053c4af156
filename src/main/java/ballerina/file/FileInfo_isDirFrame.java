/*
 * Stores a boolean, a String and the resume state of a paused routine.
 */
package ballerina.file;

public class FileInfo_isDirFrame {
public  boolean _1;
public  String _4;
public  int state;
}
