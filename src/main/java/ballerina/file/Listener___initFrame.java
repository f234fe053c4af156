/*
 * Saved __init locals: returned value, config and its flag, field name, endpoint result, error
 * flag as a boolean, the error, and the case.
 */
package ballerina.file;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class Listener___initFrame {
public  Object _1;
public  MapValue _2;
public  boolean _syn0;
public  String _5;
public  Object _6;
public  boolean _9;
public  ErrorValue _11;
public  int state;
}
