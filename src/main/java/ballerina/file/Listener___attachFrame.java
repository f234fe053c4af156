/*
 * Saved __attach locals: returned value, service, name, their supplied flags, partial result and
 * case.
 */
package ballerina.file;

import org.ballerinalang.jvm.values.ObjectValue;

public class Listener___attachFrame {
public  Object _1;
public  ObjectValue _2;
public  boolean _syn0;
public  Object _3;
public  boolean _syn1;
public  Object _5;
public  int state;
}
