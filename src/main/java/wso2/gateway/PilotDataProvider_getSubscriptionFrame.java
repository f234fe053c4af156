/*
 * Public fields with no methods: longs _2 and _3, each followed by the boolean _syn0 or _syn1,
 * then Strings, Objects, one ObjectValue and an int state. The two longs read 0L before
 * assignment, so a zero does not mark them as unset.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

public class PilotDataProvider_getSubscriptionFrame {
  public Object _1;
  public long _2;
  public boolean _syn0;
  public long _3;
  public boolean _syn1;
  public String _4;
  public String _5;
  public Object _6;
  public String _8;
  public String _9;
  public String _10;
  public String _11;
  public Object _12;
  public String _14;
  public ObjectValue _16;
  public String _18;
  public int state;
  public PilotDataProvider_getSubscriptionFrame() {
  }
}
