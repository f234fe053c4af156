/*
 * A holder of public slots with no methods: ObjectValue _2 and _3, each followed by a _syn
 * boolean, then an Object, Strings, a boolean, another ObjectValue and an int state. All start at
 * null, false or 0 until set.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

public class OAuthzFilterWrapper_filterResponseFrame {
  public boolean _1;
  public ObjectValue _2;
  public boolean _syn0;
  public ObjectValue _3;
  public boolean _syn1;
  public Object _4;
  public String _5;
  public boolean _7;
  public ObjectValue _8;
  public String _10;
  public String _14;
  public Object _16;
  public int state;
  public OAuthzFilterWrapper_filterResponseFrame() {
  }
}
