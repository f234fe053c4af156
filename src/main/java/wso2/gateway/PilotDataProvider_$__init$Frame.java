/*
 * Objects, two ObjectValue slots, one boolean, a String and an int state in public fields, each
 * null, false or 0 until assigned.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

public class PilotDataProvider_$__init$Frame {
  public Object _1;
  public ObjectValue _2;
  public boolean _syn0;
  public ObjectValue _3;
  public Object _6;
  public String _9;
  public int state;
  public PilotDataProvider_$__init$Frame() {
  }
}
