/*
 * Public fields for an Object, an ObjectValue, a String and an int state, with no behaviour; each
 * reads null or 0 on a new instance.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

public class ObservabilityMetricListener___immediateStopFrame {
  public Object _1;
  public ObjectValue _2;
  public String _4;
  public int state;
  public ObservabilityMetricListener___immediateStopFrame() {
  }
}
