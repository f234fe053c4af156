package wso2.gateway;

import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Holds Object, ObjectValue, MapValue, long, String, boolean and ErrorValue slots and an int state
 * that starts at 0. Its fields match wso2_gateway_3_2_0__init_23Frame by name and by type, and the
 * class has no logic.
 */
public class wso2_gateway_3_2_0__init_24Frame {
  // Local var registry
  public Object _0;
  public ObjectValue _1;
  public MapValue _4;
  public long _6;
  public String _8;
  public long _9;
  public String _11;
  public Object _13;
  public Object _15;
  public Object _16;
  public Object _19;
  public boolean _20;
  public Object _21;
  public boolean _24;
  public ErrorValue _26;
  public int state = 0;

  public wso2_gateway_3_2_0__init_24Frame() {
  }
}
