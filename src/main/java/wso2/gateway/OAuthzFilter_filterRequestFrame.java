/*
 * Holds public, mutable slots with no methods: ObjectValue and MapValue references, Strings,
 * Objects, booleans, one long and an int state. Code that uses it reads and writes the fields
 * directly, and nothing here keeps the fields consistent with each other. Each field starts at
 * null, false, 0L or 0.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class OAuthzFilter_filterRequestFrame {
  public boolean _1;
  public ObjectValue _2;
  public boolean _syn0;
  public ObjectValue _3;
  public boolean _syn1;
  public ObjectValue _4;
  public boolean _syn2;
  public boolean _5;
  public boolean _6;
  /**
   * The MapValue slots _7, _13, _31, _39, _80 and _81 start null and hold no map until assigned.
   */
  public MapValue _7;
  public String _9;
  public String _10;
  public boolean _11;
  public MapValue _13;
  public String _15;
  public String _16;
  public Object _17;
  public String _20;
  public String _21;
  public Object _22;
  /**
   * _24 is the only long, and it starts at 0L, so a 0 cannot show whether it was ever set.
   */
  public long _24;
  public String _26;
  public String _27;
  public Object _28;
  public Object _29;
  public MapValue _31;
  public String _32;
  public boolean _33;
  public boolean _35;
  public Object _37;
  public MapValue _39;
  public String _41;
  public boolean _42;
  public boolean _43;
  public String _45;
  public String _47;
  public String _51;
  public String _52;
  public String _53;
  public String _55;
  public Object _56;
  public Object _57;
  public String _58;
  public ObjectValue _60;
  public String _62;
  public String _67;
  public Object _69;
  public String _70;
  public String _71;
  public String _72;
  public Object _73;
  public String _75;
  public String _76;
  public Object _77;
  public String _78;
  public MapValue _80;
  public MapValue _81;
  public String _82;
  public String _83;
  public Object _84;
  public String _85;
  public Object _88;
  public String _91;
  public Object _92;
  public int state;
  public OAuthzFilter_filterRequestFrame() {
  }
}
