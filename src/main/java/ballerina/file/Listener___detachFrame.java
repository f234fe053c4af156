/*
 * Saved __detach locals: the result, the service, its flag, and the resume case.
 */
package ballerina.file;

import org.ballerinalang.jvm.values.ObjectValue;

public class Listener___detachFrame {
public  Object _1;
public  ObjectValue _2;
public  boolean _syn0;
public  int state;
}
