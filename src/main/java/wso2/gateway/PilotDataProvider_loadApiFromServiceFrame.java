/*
 * Strings _2 and _3, each followed by a boolean flag, plus Object _1, ObjectValue _4, String _6
 * and an int state, held in public fields with no methods.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

public class PilotDataProvider_loadApiFromServiceFrame {
  public Object _1;
  public String _2;
  public boolean _syn0;
  public String _3;
  public boolean _syn1;
  public ObjectValue _4;
  public String _6;
  public int state;
  public PilotDataProvider_loadApiFromServiceFrame() {
  }
}
