/*
 * Holds public, mutable slots with no methods: Strings, Objects, ObjectValue and MapValue
 * references, one ArrayValue, several longs and an int state. Users read and write the fields
 * directly, and a new instance has every reference null and every number 0.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class ObservabilityMetricListener___initFrame {
  public Object _1;
  public String _2;
  public String _3;
  public String _4;
  public String _5;
  public String _7;
  public String _8;
  public String _9;
  public String _10;
  public ObjectValue _12;
  public ObjectValue _13;
  public Object _16;
  public ObjectValue _18;
  public ObjectValue _19;
  public Object _23;
  public String _25;
  public String _26;
  /**
   * _27, _28, _34, _42 and _44 are primitive longs, so they read 0 rather than null before
   * assignment.
   */
  public long _27;
  public long _28;
  public String _30;
  public ObjectValue _31;
  public long _34;
  public String _36;
  public MapValue _37;
  public MapValue _39;
  public ArrayValue _41;
  public long _42;
  public long _44;
  public String _46;
  public String _49;
  public MapValue _50;
  public MapValue _52;
  public String _56;
  public String _59;
  public String _62;
  public String _65;
  public Object _67;
  public String _70;
  public int state;
  public ObservabilityMetricListener___initFrame() {
  }
}
