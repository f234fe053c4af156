/*
 * Public Object, ObjectValue, boolean and String slots plus an int state, with no methods; every
 * slot starts null, false or 0 until written.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

public class OAuthzFilterWrapper___initFrame {
  public Object _1;
  public ObjectValue _2;
  public boolean _syn0;
  public ObjectValue _3;
  public boolean _syn1;
  public Object _4;
  public boolean _syn2;
  public ObjectValue _5;
  public Object _11;
  public String _14;
  public int state;
  public OAuthzFilterWrapper___initFrame() {
  }
}
