/*
 * Holds four typed slots (Object, MapValue, String, HandleValue), two boolean _syn flags and an
 * int state that starts at 0. The class has no logic.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;

public class transformJWTValueFrame {
  // Local var registry
  public Object _0;
  public MapValue _1;
  public boolean _syn0;

  public String _2;
  public boolean _syn1;
  public HandleValue _3;
  public int state = 0;

  public transformJWTValueFrame() {
  }
}
