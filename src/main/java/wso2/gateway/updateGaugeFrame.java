/*
 * Holds public Object, ObjectValue and double slots, two boolean _syn flags and an int state that
 * starts at 0. The class has no behaviour.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

public class updateGaugeFrame {
  // Local var registry
  public Object _0;
  public Object _1;
  public boolean _syn0;

  public Object _2;
  public boolean _syn1;
  public ObjectValue _4;
  public double _7;
  public Object _12;
  public int state = 0;

  public updateGaugeFrame() {
  }
}
