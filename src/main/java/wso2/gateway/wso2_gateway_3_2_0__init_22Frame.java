package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;

/**
 * Holds public slots of Object, ObjectValue, TypedescValue, ArrayValue, String, long, double and
 * ErrorValue type, plus an int state that starts at 0. Unlike most init frames here, _1 is an
 * ObjectValue rather than a MapValue, and this class alone holds a TypedescValue and a double.
 * There is no logic.
 */
public class wso2_gateway_3_2_0__init_22Frame {
  // Local var registry
  public Object _0;
  public ObjectValue _1;
  public Object _5;
  public Object _8;
  public TypedescValue _9;
  public Object _10;
  public String _11;
  public ArrayValue _12;
  public Object _13;
  public String _15;
  public String _16;
  public long _17;
  public String _19;
  public String _20;
  public double _21;
  public Object _23;
  public Object _24;
  public Object _27;
  public boolean _28;
  public Object _29;
  public boolean _32;
  public ErrorValue _34;
  public int state = 0;

  public wso2_gateway_3_2_0__init_22Frame() {
  }
}
