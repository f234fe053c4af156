/*
 * Keeps two Strings and the resume state for a paused routine.
 */
package ballerina.file;

public class FileInfo_getNameFrame {
public  String _1;
public  String _4;
public  int state;
}
