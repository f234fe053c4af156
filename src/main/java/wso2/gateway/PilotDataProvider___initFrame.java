/*
 * Holds public, mutable slots with no methods. Most are Strings, with ObjectValue references at
 * _2, _24, _40, _56 and _72, Objects at _1, _36, _52, _68 and _84, one boolean and an int state. A
 * new instance has every reference null, the boolean false and state 0.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

public class PilotDataProvider___initFrame {
  public Object _1;
  public ObjectValue _2;
  public boolean _syn0;
  public String _3;
  public String _4;
  public String _5;
  public String _6;
  public String _8;
  public String _9;
  public String _10;
  public String _11;
  public String _12;
  public String _14;
  public String _15;
  public String _16;
  public String _17;
  public String _18;
  public String _20;
  public String _23;
  /**
   * From _24 on, the layout repeats every 16 numbers: an ObjectValue, then Strings, then an
   * Object. So _24, _40, _56 and _72 are ObjectValue, and _36, _52, _68 and _84, each 12 past its
   * ObjectValue, are Object.
   */
  public ObjectValue _24;
  public String _27;
  public String _29;
  public String _30;
  public String _32;
  public String _33;
  public String _35;
  public Object _36;
  public String _39;
  public ObjectValue _40;
  public String _43;
  public String _45;
  public String _46;
  public String _48;
  public String _49;
  public String _51;
  public Object _52;
  public String _55;
  public ObjectValue _56;
  public String _59;
  public String _61;
  public String _62;
  public String _64;
  public String _65;
  public String _67;
  public Object _68;
  public String _71;
  public ObjectValue _72;
  public String _75;
  public String _77;
  public String _78;
  public String _80;
  public String _81;
  public String _83;
  public Object _84;
  public String _87;
  public int state;
  public PilotDataProvider___initFrame() {
  }
}
