/*
 * An Object, a long, three Strings and an int state in public fields with no methods, all null or
 * 0 until set.
 */
package wso2.gateway;

public class ObservabilityMetricListener_$__init$Frame {
  public Object _1;
  public long _2;
  public String _4;
  public String _5;
  public String _7;
  public int state;
  public ObservabilityMetricListener_$__init$Frame() {
  }
}
