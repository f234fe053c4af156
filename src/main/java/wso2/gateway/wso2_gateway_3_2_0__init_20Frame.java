/*
 * Holds Object and MapValue slots, then long and String slots (_5 to _7), followed by the same
 * tail of slots as wso2_gateway_3_2_0__init_0Frame. Its state starts at 0.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class wso2_gateway_3_2_0__init_20Frame {
  // Local var registry
  public Object _0;
  public MapValue _1;
  public long _5;
  public String _6;
  public long _7;
  public Object _9;
  public Object _10;
  public Object _13;
  public boolean _14;
  public Object _15;
  public boolean _18;
  public ErrorValue _20;
  public int state = 0;

  public wso2_gateway_3_2_0__init_20Frame() {
  }
}
