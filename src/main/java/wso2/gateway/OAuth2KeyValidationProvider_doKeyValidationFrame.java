/*
 * Holds a fixed set of public, mutable slots typed as Ballerina runtime values (MapValue,
 * ObjectValue, XMLValue), plain Objects, Strings, booleans and longs, plus an int state. It has no
 * methods and no logic. Code that uses it reads and writes the fields directly, and nothing here
 * links one field to another or fixes an order of assignment. Until a field is set, a reference
 * reads null, a boolean false, a long 0L and state 0.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.XMLValue;

public class OAuth2KeyValidationProvider_doKeyValidationFrame {
  /**
   * Field numbers run from _1 to _320 but skip values; for example, _5, _6 and _8 are never
   * declared. A number therefore gives neither a field's position nor a count of fields.
   */
  public Object _1;
  public MapValue _2;
  /**
   * _syn0 sits between the MapValue _2 and the ObjectValue _3. As a primitive boolean it can never
   * be null, and it reads false on a new instance.
   */
  public boolean _syn0;
  public ObjectValue _3;
  public ObjectValue _4;
  public Object _7;
  public ObjectValue _9;
  public ObjectValue _10;
  public Object _13;
  public XMLValue _15;
  public Object _17;
  public String _18;
  public String _19;
  public String _20;
  public Object _21;
  public Object _22;
  public Object _23;
  public String _24;
  public String _25;
  public String _26;
  /**
   * From _27 to _66 the field types repeat every 13 numbers: XMLValue, String, XMLValue, Object,
   * three Strings, three Objects, three Strings. For example, _27, _40 and _53 are all XMLValue,
   * and _30, _43 and _56 are all Object.
   */
  public XMLValue _27;
  public String _28;
  public XMLValue _29;
  public Object _30;
  public String _31;
  public String _32;
  public String _33;
  public Object _34;
  public Object _35;
  public Object _36;
  public String _37;
  public String _38;
  public String _39;
  public XMLValue _40;
  public String _41;
  public XMLValue _42;
  public Object _43;
  public String _44;
  public String _45;
  public String _46;
  public Object _47;
  public Object _48;
  public Object _49;
  public String _50;
  public String _51;
  public String _52;
  public XMLValue _53;
  public String _54;
  public XMLValue _55;
  public Object _56;
  public String _57;
  public String _58;
  public String _59;
  public Object _60;
  public Object _61;
  public Object _62;
  public String _63;
  public String _64;
  public String _65;
  /**
   * From _66 the repeating run grows to 21 numbers, and one number in each run has no field: _69,
   * _90, _111, _132 and onward, each 21 apart. Worked through, _66, _87 and _108 are all XMLValue,
   * and so is _234, which is 8 steps of 21 past _66.
   */
  public XMLValue _66;
  public String _67;
  public String _68;
  public String _70;
  public String _71;
  public String _72;
  public String _73;
  public XMLValue _74;
  public String _75;
  public XMLValue _76;
  public Object _77;
  public String _78;
  public String _79;
  public String _80;
  public Object _81;
  public Object _82;
  public Object _83;
  public String _84;
  public String _85;
  public String _86;
  public XMLValue _87;
  public String _88;
  public String _89;
  public String _91;
  public String _92;
  public String _93;
  public String _94;
  public XMLValue _95;
  public String _96;
  public XMLValue _97;
  public Object _98;
  public String _99;
  public String _100;
  public String _101;
  public Object _102;
  public Object _103;
  public Object _104;
  public String _105;
  public String _106;
  public String _107;
  public XMLValue _108;
  public String _109;
  public String _110;
  public String _112;
  public String _113;
  public String _114;
  public String _115;
  public XMLValue _116;
  public String _117;
  public XMLValue _118;
  public Object _119;
  public String _120;
  public String _121;
  public String _122;
  public Object _123;
  public Object _124;
  public Object _125;
  public String _126;
  public String _127;
  public String _128;
  public XMLValue _129;
  public String _130;
  public String _131;
  public String _133;
  public String _134;
  public String _135;
  public String _136;
  public XMLValue _137;
  public String _138;
  public XMLValue _139;
  public Object _140;
  public String _141;
  public String _142;
  public String _143;
  public Object _144;
  public Object _145;
  public Object _146;
  public String _147;
  public String _148;
  public String _149;
  public XMLValue _150;
  public String _151;
  public String _152;
  public String _154;
  public String _155;
  public String _156;
  public String _157;
  public XMLValue _158;
  public String _159;
  public XMLValue _160;
  public Object _161;
  public String _162;
  public String _163;
  public String _164;
  public Object _165;
  public Object _166;
  public Object _167;
  public String _168;
  public String _169;
  public String _170;
  public XMLValue _171;
  public String _172;
  public String _173;
  public String _175;
  public String _176;
  public String _177;
  public String _178;
  public XMLValue _179;
  public String _180;
  public XMLValue _181;
  public Object _182;
  public String _183;
  public String _184;
  public String _185;
  public Object _186;
  public Object _187;
  public Object _188;
  public String _189;
  public String _190;
  public String _191;
  public XMLValue _192;
  public String _193;
  public String _194;
  public String _196;
  public String _197;
  public String _198;
  public String _199;
  public XMLValue _200;
  public String _201;
  public XMLValue _202;
  public Object _203;
  public String _204;
  public String _205;
  public String _206;
  public Object _207;
  public Object _208;
  public Object _209;
  public String _210;
  public String _211;
  public String _212;
  public XMLValue _213;
  public String _214;
  public String _215;
  public String _217;
  public String _218;
  public String _219;
  public String _220;
  public XMLValue _221;
  public String _222;
  public XMLValue _223;
  public Object _224;
  public String _225;
  public String _226;
  public String _227;
  public Object _228;
  public Object _229;
  public Object _230;
  public String _231;
  public String _232;
  public String _233;
  public XMLValue _234;
  public String _235;
  public String _236;
  public String _238;
  public String _239;
  public String _240;
  public String _241;
  public XMLValue _242;
  public String _243;
  public XMLValue _244;
  /**
   * After _244 the regular runs end and the remaining slots mix types freely, so no field's type
   * can be inferred from its neighbours.
   */
  public String _245;
  public XMLValue _246;
  public String _247;
  public String _250;
  public Object _251;
  public String _253;
  public String _254;
  public Object _255;
  public MapValue _256;
  /**
   * _258, _270 and _274 are primitive longs. They start at 0L rather than null, so a zero here
   * cannot be told apart from a value that was never set.
   */
  public long _258;
  public String _261;
  public Object _262;
  public ObjectValue _263;
  public String _265;
  public String _266;
  public long _270;
  public String _273;
  public long _274;
  public String _278;
  public String _279;
  public String _280;
  public Object _281;
  public String _283;
  public String _284;
  public String _285;
  public String _286;
  public Object _287;
  /**
   * _288 and _304 are the only primitive booleans after _syn0, and each is false until assigned.
   */
  public boolean _288;
  public String _292;
  public String _294;
  public Object _296;
  public Object _298;
  public Object _301;
  public boolean _304;
  public String _306;
  public String _307;
  public String _308;
  public XMLValue _309;
  public String _311;
  public String _312;
  public Object _313;
  public String _314;
  public String _316;
  public Object _318;
  public Object _320;
  /**
   * state is an int with no bounds checked here; it is 0 on construction and takes only the values
   * callers write.
   */
  public int state;
  /**
   * The empty constructor leaves every slot at its default, so callers must assign a reference
   * field before reading it as non-null.
   */
  public OAuth2KeyValidationProvider_doKeyValidationFrame() {
  }
}
