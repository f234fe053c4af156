/*
 * Has the same layout as wso2_gateway_3_2_0__init_0Frame with every slot after _1 numbered one
 * higher, and its state starts at 0.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class wso2_gateway_3_2_0__init_11Frame {
  // Local var registry
  public Object _0;
  public MapValue _1;
  public Object _10;
  public Object _11;
  public Object _14;
  public boolean _15;
  public Object _16;
  public boolean _19;
  public ErrorValue _21;
  public int state = 0;

  public wso2_gateway_3_2_0__init_11Frame() {
  }
}
