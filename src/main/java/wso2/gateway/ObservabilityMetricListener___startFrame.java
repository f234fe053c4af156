/*
 * Public slots with no methods: Objects _1, _2, _14 and _22, one ObjectValue, several Strings, one
 * long _15 and an int state, all null or 0 until set.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

public class ObservabilityMetricListener___startFrame {
  public Object _1;
  public Object _2;
  public ObjectValue _3;
  public String _5;
  public String _7;
  public String _8;
  public String _10;
  public String _11;
  public String _12;
  public String _13;
  public Object _14;
  public long _15;
  public String _17;
  public String _18;
  public String _20;
  public Object _22;
  public int state;
  public ObservabilityMetricListener___startFrame() {
  }
}
