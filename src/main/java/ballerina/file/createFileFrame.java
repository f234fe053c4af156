/*
 * Saved locals of a paused routine, two of them HandleValues, plus its resume state.
 */
package ballerina.file;

import org.ballerinalang.jvm.values.HandleValue;

public class createFileFrame {
public  Object _0;
public  String _1;
public  boolean _syn0;
public  Object _2;
public  HandleValue _4;
public  boolean _6;
public  String _11;
public  HandleValue _12;
public  Object _14;
public  int state;
}
