/*
 * Public fields Object _1, String _2, boolean _syn0, ObjectValue _3 and String _5, plus an int
 * state, all at defaults until set.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

public class PilotDataProvider_getKeyMappingFrame {
  public Object _1;
  public String _2;
  public boolean _syn0;
  public ObjectValue _3;
  public String _5;
  public int state;
  public PilotDataProvider_getKeyMappingFrame() {
  }
}
