/*
 * A holder of public slots with no methods: ObjectValue _2 and _3 with _syn booleans, MapValue _6
 * and _12, Strings, Objects, booleans, one long _23 and an int state. Every slot begins at null,
 * false, 0L or 0.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class OAuthzFilter_filterResponseFrame {
  public boolean _1;
  public ObjectValue _2;
  public boolean _syn0;
  public ObjectValue _3;
  public boolean _syn1;
  public boolean _4;
  public boolean _5;
  public MapValue _6;
  public String _8;
  public String _9;
  public boolean _10;
  public MapValue _12;
  public String _14;
  public String _15;
  public Object _16;
  public String _19;
  public String _20;
  public Object _21;
  public long _23;
  public boolean _25;
  public String _31;
  public Object _32;
  public int state;
  public OAuthzFilter_filterResponseFrame() {
  }
}
