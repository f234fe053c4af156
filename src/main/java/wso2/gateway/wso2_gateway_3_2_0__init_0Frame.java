/*
 * Holds Object, MapValue, boolean and ErrorValue slots and an int state that starts at 0. The
 * class has no behaviour.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;

public class wso2_gateway_3_2_0__init_0Frame {
  // Local var registry
  public Object _0;
  public MapValue _1;
  public Object _9;
  public Object _10;
  public Object _13;
  public boolean _14;
  public Object _15;
  public boolean _18;
  public ErrorValue _20;
  public int state = 0;

  public wso2_gateway_3_2_0__init_0Frame() {
  }
}
