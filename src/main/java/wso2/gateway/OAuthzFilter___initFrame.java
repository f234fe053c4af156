/*
 * A holder of public slots with no methods: Objects, five ObjectValue references, the booleans
 * _syn0 to _syn2, one String and an int state. All start at null, false or 0.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

public class OAuthzFilter___initFrame {
  public Object _1;
  public ObjectValue _2;
  public boolean _syn0;
  public ObjectValue _3;
  public boolean _syn1;
  public Object _4;
  public boolean _syn2;
  public ObjectValue _5;
  public ObjectValue _6;
  public Object _11;
  public ObjectValue _13;
  public Object _18;
  public String _21;
  public int state;
  public OAuthzFilter___initFrame() {
  }
}
