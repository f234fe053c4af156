/*
 * Keeps a map, a String and the resume state for a paused routine.
 */
package ballerina.file;

import org.ballerinalang.jvm.values.MapValue;

public class FileInfo_getLastModifiedTimeFrame {
public  MapValue _1;
public  String _4;
public  int state;
}
