/*
 * Keeps an Object, a MapValue and the resume state for a paused routine.
 */
package ballerina.file;

import org.ballerinalang.jvm.values.MapValue;

public class FileEvent__init_Frame {
public  Object _1;
public  MapValue $__self;
public  int state;
}
