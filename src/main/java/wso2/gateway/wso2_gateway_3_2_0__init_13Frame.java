/*
 * Has the same layout as wso2_gateway_3_2_0__init_1Frame with every slot after _1 numbered two
 * higher, and its state starts at 0.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class wso2_gateway_3_2_0__init_13Frame {
  // Local var registry
  public Object _0;
  public MapValue _1;
  public Object _6;
  public Object _7;
  public Object _10;
  public boolean _11;
  public Object _12;
  public boolean _15;
  public ErrorValue _17;
  public int state = 0;

  public wso2_gateway_3_2_0__init_13Frame() {
  }
}
