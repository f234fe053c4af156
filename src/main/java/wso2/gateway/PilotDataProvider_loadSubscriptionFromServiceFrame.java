/*
 * Longs _2 and _3, each followed by a boolean flag, plus Object _1, ObjectValue _4, String _6 and
 * an int state, held in public fields; the longs start at 0L.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

public class PilotDataProvider_loadSubscriptionFromServiceFrame {
  public Object _1;
  public long _2;
  public boolean _syn0;
  public long _3;
  public boolean _syn1;
  public ObjectValue _4;
  public String _6;
  public int state;
  public PilotDataProvider_loadSubscriptionFromServiceFrame() {
  }
}
