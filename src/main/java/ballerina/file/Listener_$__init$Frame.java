/*
 * Saved locals of $__init$: result, config map, its supplied flag, and resume case.
 */
package ballerina.file;

import org.ballerinalang.jvm.values.MapValue;

public class Listener_$__init$Frame {
public  Object _1;
public  MapValue _2;
public  boolean _syn0;
public  int state;
}
