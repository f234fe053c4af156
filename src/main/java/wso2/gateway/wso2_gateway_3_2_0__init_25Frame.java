package wso2.gateway;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Starts like wso2_gateway_3_2_0__init_23Frame up to _13, then adds String slots _15 and _16 and a
 * boolean _17 before its remaining Object, boolean and ErrorValue slots. Its state starts at 0.
 */
public class wso2_gateway_3_2_0__init_25Frame {
  // Local var registry
  public Object _0;
  public ObjectValue _1;
  public MapValue _4;
  public long _6;
  public String _8;
  public long _9;
  public String _11;
  public Object _13;
  public String _15;
  public String _16;
  public boolean _17;
  public Object _19;
  public Object _20;
  public Object _23;
  public boolean _24;
  public Object _25;
  public boolean _28;
  public ErrorValue _30;
  public int state = 0;

  public wso2_gateway_3_2_0__init_25Frame() {
  }
}
