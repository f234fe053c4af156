/*
 * Public Object and ObjectValue slots with two boolean flags, a String and an int state, and no
 * methods; each reads null, false or 0 until set.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

public class ObservabilityMetricListener___attachFrame {
  public Object _1;
  public ObjectValue _2;
  public boolean _syn0;
  public Object _3;
  public boolean _syn1;
  public Object _5;
  public ObjectValue _6;
  public String _8;
  public int state;
  public ObservabilityMetricListener___attachFrame() {
  }
}
