/*
 * Saved locals of a paused routine: Strings, flags, two HandleValue slots, and the state where it
 * resumes.
 */
package ballerina.file;

import org.ballerinalang.jvm.values.HandleValue;

public class createDirFrame {
public  Object _0;
public  String _1;
public  boolean _syn0;
public  boolean _2;
public  boolean _syn1;
public  Object _4;
public  HandleValue _6;
public  boolean _9;
public  String _14;
public  HandleValue _15;
public  Object _17;
public  int state;
}
