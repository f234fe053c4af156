/*
 * Saved locals of a paused routine, including two HandleValue slots and boolean flags, plus its
 * resume state.
 */
package ballerina.file;

import org.ballerinalang.jvm.values.HandleValue;

public class copyFrame {
public  Object _0;
public  String _1;
public  boolean _syn0;
public  String _2;
public  boolean _syn1;
public  boolean _3;
public  boolean _syn2;
public  HandleValue _6;
public  HandleValue _8;
public  int state;
}
