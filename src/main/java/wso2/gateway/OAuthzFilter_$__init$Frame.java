/*
 * Public Object, ObjectValue and boolean slots plus an int state, with no logic; each slot is
 * null, false or 0 until assigned.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

public class OAuthzFilter_$__init$Frame {
  public Object _1;
  public ObjectValue _2;
  public boolean _syn0;
  public ObjectValue _3;
  public boolean _syn1;
  public Object _4;
  public boolean _syn2;
  public int state;
  public OAuthzFilter_$__init$Frame() {
  }
}
