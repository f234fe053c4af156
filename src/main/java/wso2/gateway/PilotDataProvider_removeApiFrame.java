/*
 * Public fields with no logic: Object _1, MapValue _2, boolean _syn0, ObjectValue _3, String _5,
 * Object _7 and an int state, all at Java defaults until assigned.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class PilotDataProvider_removeApiFrame {
  public Object _1;
  public MapValue _2;
  public boolean _syn0;
  public ObjectValue _3;
  public String _5;
  public Object _7;
  public int state;
  public PilotDataProvider_removeApiFrame() {
  }
}
