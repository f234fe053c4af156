/*
 * Public slots Object _1, MapValue _2, boolean _syn0, ObjectValue _3, String _5 and Object _7,
 * plus an int state, with no methods; all start null, false or 0.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class PilotDataProvider_addKeyMappingFrame {
  public Object _1;
  public MapValue _2;
  public boolean _syn0;
  public ObjectValue _3;
  public String _5;
  public Object _7;
  public int state;
  public PilotDataProvider_addKeyMappingFrame() {
  }
}
