/*
 * Holds Object and MapValue slots, then String and long slots (_5 to _8), followed by the same
 * tail of slots as wso2_gateway_3_2_0__init_11Frame. Its state starts at 0.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class wso2_gateway_3_2_0__init_21Frame {
  // Local var registry
  public Object _0;
  public MapValue _1;
  public String _5;
  public long _6;
  public String _8;
  public Object _10;
  public Object _11;
  public Object _14;
  public boolean _15;
  public Object _16;
  public boolean _19;
  public ErrorValue _21;
  public int state = 0;

  public wso2_gateway_3_2_0__init_21Frame() {
  }
}
