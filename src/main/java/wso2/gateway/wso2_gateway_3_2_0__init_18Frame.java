/*
 * Has the same field names and types as wso2_gateway_3_2_0__init_1Frame: Object, MapValue, boolean
 * and ErrorValue slots and a state that starts at 0.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class wso2_gateway_3_2_0__init_18Frame {
  // Local var registry
  public Object _0;
  public MapValue _1;
  public Object _4;
  public Object _5;
  public Object _8;
  public boolean _9;
  public Object _10;
  public boolean _13;
  public ErrorValue _15;
  public int state = 0;

  public wso2_gateway_3_2_0__init_18Frame() {
  }
}
