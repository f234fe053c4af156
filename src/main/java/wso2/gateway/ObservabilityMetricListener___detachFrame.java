/*
 * An Object, two ObjectValue slots, one boolean, a String and an int state in public fields with
 * no methods, all null, false or 0 until set.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

public class ObservabilityMetricListener___detachFrame {
  public Object _1;
  public ObjectValue _2;
  public boolean _syn0;
  public ObjectValue _3;
  public String _5;
  public int state;
  public ObservabilityMetricListener___detachFrame() {
  }
}
