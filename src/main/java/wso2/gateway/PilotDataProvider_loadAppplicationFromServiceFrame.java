/*
 * Long _2, boolean _syn0, Object _1, ObjectValue _3, String _5 and an int state in public fields,
 * all zero, false or null at first.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

public class PilotDataProvider_loadAppplicationFromServiceFrame {
  public Object _1;
  public long _2;
  public boolean _syn0;
  public ObjectValue _3;
  public String _5;
  public int state;
  public PilotDataProvider_loadAppplicationFromServiceFrame() {
  }
}
