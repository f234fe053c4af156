/*
 * Public fields with no methods: long _2 followed by boolean _syn0, Strings, Objects _1 and _5,
 * one ObjectValue and an int state. _2 starts at 0L, not null.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

public class PilotDataProvider_getApplicationFrame {
  public Object _1;
  public long _2;
  public boolean _syn0;
  public String _3;
  public Object _5;
  public String _7;
  public ObjectValue _8;
  public String _10;
  public int state;
  public PilotDataProvider_getApplicationFrame() {
  }
}
