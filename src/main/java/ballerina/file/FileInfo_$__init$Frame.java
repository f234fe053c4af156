/*
 * Public slots for a suspended routine's locals, most of them followed by a boolean flag, plus the
 * state to resume at.
 */
package ballerina.file;

import org.ballerinalang.jvm.values.MapValue;

public class FileInfo_$__init$Frame {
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
public  int state;
}
