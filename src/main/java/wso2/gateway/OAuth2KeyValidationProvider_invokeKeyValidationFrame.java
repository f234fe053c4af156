/*
 * Holds public, mutable slots: Ballerina ArrayValue, MapValue, ObjectValue, XMLValue and
 * ErrorValue references, Strings, booleans, longs and an int state. There are no methods, so users
 * read and write the fields directly. A new instance has every reference null, every boolean false
 * and every number 0.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.XMLValue;

public class OAuth2KeyValidationProvider_invokeKeyValidationFrame {
  public ArrayValue _1;
  public MapValue _2;
  public boolean _syn0;
  public MapValue _3;
  public MapValue _4;
  public String _7;
  public String _10;
  public boolean _11;
  public Object _13;
  public String _14;
  public Object _16;
  public String _20;
  public Object _22;
  public boolean _23;
  public String _25;
  public String _26;
  public String _27;
  public XMLValue _28;
  public String _30;
  public String _31;
  public Object _32;
  public XMLValue _33;
  public XMLValue _35;
  public XMLValue _36;
  public XMLValue _37;
  /**
   * From _39 to _56 the types cycle in groups of six: long, ArrayValue, long, String, long,
   * XMLValue. So _39, _45 and _51 each open a group with a long, and _44, _50 and _56 close one
   * with an XMLValue. The ranges _62 to _67 and _118 to _123 follow the same pattern.
   */
  public long _39;
  public ArrayValue _40;
  public long _41;
  public String _42;
  public long _43;
  public XMLValue _44;
  public long _45;
  public ArrayValue _46;
  public long _47;
  public String _48;
  public long _49;
  public XMLValue _50;
  public long _51;
  public ArrayValue _52;
  public long _53;
  public String _54;
  public long _55;
  public XMLValue _56;
  public String _57;
  public XMLValue _59;
  public XMLValue _60;
  public long _62;
  public ArrayValue _63;
  public long _64;
  public String _65;
  public long _66;
  public XMLValue _67;
  public XMLValue _68;
  public String _69;
  public boolean _70;
  public String _73;
  public String _74;
  public String _75;
  public Object _76;
  public String _78;
  public String _79;
  public Object _80;
  public String _81;
  public String _87;
  public String _88;
  public String _89;
  public String _91;
  public String _92;
  public Object _93;
  public String _95;
  public String _96;
  public boolean _97;
  public boolean _98;
  public ObjectValue _99;
  public String _101;
  public Object _104;
  public ObjectValue _105;
  public String _107;
  public boolean _109;
  public Object _110;
  public boolean _111;
  public String _113;
  public String _114;
  public XMLValue _115;
  public XMLValue _116;
  public long _118;
  public ArrayValue _119;
  public long _120;
  public String _121;
  public long _122;
  public XMLValue _123;
  public XMLValue _124;
  public String _125;
  public String _127;
  public String _128;
  public String _129;
  public boolean _130;
  public boolean _131;
  public ObjectValue _132;
  public String _134;
  public Object _137;
  public String _138;
  public String _140;
  /**
   * _142 and _145 are the only ErrorValue slots, and like every reference field they stay null
   * until set.
   */
  public ErrorValue _142;
  public Object _144;
  public ErrorValue _145;
  public MapValue _147;
  public MapValue _148;
  public Object _151;
  public long _153;
  public Object _154;
  public long _156;
  public long _158;
  /**
   * state starts at 0, and nothing here limits the values it may take.
   */
  public int state;
  public OAuth2KeyValidationProvider_invokeKeyValidationFrame() {
  }
}
