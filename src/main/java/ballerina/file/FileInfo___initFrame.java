/*
 * A suspended routine's locals: value slots each followed by a boolean flag, several extra String
 * slots, and the state where execution resumes.
 */
package ballerina.file;

import org.ballerinalang.jvm.values.MapValue;

public class FileInfo___initFrame {
public  Object _1;
public  String _2;
public  boolean _syn0;
public  long _3;
public  boolean _syn1;
public  MapValue _4;
public  boolean _syn2;
public  boolean _5;
public  boolean _syn3;
public  String _6;
public  boolean _syn4;
public  String _9;
public  String _12;
public  String _15;
public  String _18;
public  String _21;
public  int state;
}
