/*
 * Stores two Strings plus the state at which a paused routine resumes.
 */
package ballerina.file;

public class FileInfo_getPathFrame {
public  String _1;
public  String _4;
public  int state;
}
