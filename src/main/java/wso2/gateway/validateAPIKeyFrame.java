/*
 * Holds one frame's values in public slots of boolean, String, long, Object, MapValue and
 * ArrayValue type, plus an int state that starts at 0. It has only fields and an empty
 * constructor, so callers assign and read each slot directly. Gaps in the numbering mean no field
 * exists for those numbers, and unset slots keep the Java defaults of null, false and 0.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

public class validateAPIKeyFrame {
  // Local var registry
  public boolean _0;
  public String _1;

  public boolean _syn0;

  public boolean _2;
  public boolean _4;
  public String _5;
  public String _6;
  public boolean _7;
  public MapValue _9;
  public Object _11;
  public String _14;
  public boolean _15;
  public String _17;
  public String _18;
  public String _19;
  public String _20;
  public Object _21;
  public String _22;
  public MapValue _23;
  public String _25;
  public Object _26;
  public boolean _29;
  public String _31;
  public String _32;
  public Object _33;
  public Object _35;
  public boolean _38;
  public Object _40;
  /**
   * The ArrayValue slots are _42, _82 and _96, and no code in this class links them to the long
   * slots declared near them.
   */
  public ArrayValue _42;
  public long _43;
  public Object _44;
  public MapValue _46;
  public String _48;
  public boolean _49;
  public boolean _51;
  public MapValue _52;
  public String _54;
  public boolean _55;
  public String _56;
  public String _57;
  public Object _58;
  public MapValue _60;
  public String _62;
  public Object _63;
  public boolean _64;
  public MapValue _65;
  public String _67;
  public boolean _68;
  public String _69;
  public String _70;
  public Object _71;
  public MapValue _73;
  public String _75;
  public Object _76;
  public boolean _77;
  public boolean _79;
  public long _81;
  public ArrayValue _82;
  public long _84;
  public long _85;
  public String _89;
  public String _90;
  public Object _91;
  public MapValue _94;
  public ArrayValue _96;
  public boolean _100;
  public String _106;
  public String _107;
  public Object _108;
  public String _110;
  public String _111;
  public Object _112;
  /**
   * Every new instance starts at 0, and nothing in this class updates the value.
   */
  public int state = 0;

  public validateAPIKeyFrame() {
  }
}
