/*
 * Public fields with no methods: String slots _2 and _3, each followed by the boolean _syn0 or
 * _syn1, further Strings, one ObjectValue, Object _1 and an int state, all null, false or 0 until
 * set.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

public class PilotDataProvider_getApiFrame {
  public Object _1;
  public String _2;
  public boolean _syn0;
  public String _3;
  public boolean _syn1;
  public String _4;
  public String _6;
  public String _7;
  public ObjectValue _10;
  public String _12;
  public int state;
  public PilotDataProvider_getApiFrame() {
  }
}
