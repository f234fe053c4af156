/*
 * Saved locals of ListenerConfig__init_, including the map being initialised and the case to
 * resume at.
 */
package ballerina.file;

import org.ballerinalang.jvm.values.MapValue;

public class ListenerConfig__init_Frame {
public  Object _1;
public  MapValue $__self;
public  Object _2;
public  Object _3;
public  String _5;
public  boolean _6;
public  String _8;
public  int state;
}
