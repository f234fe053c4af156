/*
 * Stores a boolean, a String, a flag, a HandleValue and the resume state of a paused routine.
 */
package ballerina.file;

import org.ballerinalang.jvm.values.HandleValue;

public class existsFrame {
public  boolean _0;
public  String _1;
public  boolean _syn0;
public  HandleValue _3;
public  int state;
}
