/*
 * Holds one frame's values in public slots of String, boolean, long and Object type and of
 * Ballerina map, object, array and error value types, plus an int state that starts at 0. There is
 * no behaviour, so the caller sets and reads each value directly. The class enforces no rule
 * between fields, and a slot left unset keeps the Java default of null, false or 0.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class timerTaskFrame {
  // Local var registry
  public Object _0;
  public boolean _1;
  public String _3;
  public String _4;
  public boolean _5;
  public boolean _6;
  public String _8;
  public String _9;
  public String _10;
  public String _11;
  public String _13;
  public String _14;
  public String _15;
  public String _16;
  public String _19;
  public String _20;
  public boolean _21;
  public boolean _22;
  public String _24;
  public String _25;
  public String _26;
  public String _27;
  public String _29;
  public String _30;
  public String _31;
  public String _32;
  public String _34;
  public String _35;
  public Object _36;
  public Object _37;
  public long _39;
  public String _40;
  public String _41;
  public long _42;
  public long _43;
  public long _44;
  public String _46;
  public String _47;
  public long _48;
  public long _49;
  public long _52;
  public String _53;
  public String _54;
  public long _55;
  public long _56;
  public String _58;
  public String _59;
  public long _60;
  public long _61;
  public boolean _62;
  public MapValue _64;
  public MapValue _65;
  public long _67;
  public String _70;
  public String _73;
  public ObjectValue _75;
  public ObjectValue _76;
  public Object _80;
  public Object _82;
  /**
   * This is the only ArrayValue slot, and the long _86 beside it is a separate field that no code
   * here ties to it.
   */
  public ArrayValue _85;
  public long _86;
  public boolean _88;
  public String _90;
  public String _91;
  /**
   * This is the only field declared as ErrorValue, and the Object slots are typed no more narrowly
   * than Object.
   */
  public ErrorValue _92;
  public String _94;
  public Object _95;
  public Object _96;
  public boolean _99;
  public String _101;
  public String _102;
  public Object _103;
  public String _104;
  public String _105;
  public Object _106;
  /**
   * Every new instance starts at 0, and nothing in this class changes the value.
   */
  public int state = 0;

  public timerTaskFrame() {
  }
}
