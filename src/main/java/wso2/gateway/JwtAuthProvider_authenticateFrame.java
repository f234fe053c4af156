/*
 * Keeps a large set of values in public, mutable fields: Ballerina maps, objects, arrays and an
 * ErrorValue, together with strings, longs, booleans and untyped Object references. The class
 * declares no methods and no constructor. Java's implicit no-argument constructor therefore gives
 * every reference null, every boolean false and every long and int zero. Fields of one type are
 * spread through the list rather than grouped. Because the fields are public and not final, any
 * code can overwrite them in any order, and the class adds no locking, so threads that share an
 * instance must coordinate among themselves.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Every field is public, so renaming, removing or retyping any of them breaks each piece of code
 * that reads or writes it by name.
 */
public class JwtAuthProvider_authenticateFrame {
    public Object _1;
    public String _2;
    /**
     * A plain boolean like the other _syn fields; it reads false until code assigns it.
     */
    public boolean _syn0;
    public Object _3;
    public String _4;
    /**
     * Keys are typed String and values Object, so a value read back from the map needs a runtime
     * type check before use. The map reference itself is null until assigned.
     */
    public MapValue<String, Object> _6;
    public Object _8;
    public MapValue<String, Object> _9;
    public String _11;
    public String _12;
    /**
     * Reads false until assigned, so from the field alone an unset flag cannot be told apart from
     * one deliberately set to false.
     */
    public boolean _14;
    public boolean _15;
    /**
     * Holds any 64-bit signed value, and no range is checked here. Java long arithmetic wraps
     * silently, so 9223372036854775807 plus 1 gives -9223372036854775808.
     */
    public long _17;
    public long _19;
    public boolean _24;
    /**
     * Declared as Object, so it can hold a boxed number, a string, a Ballerina value or null. A
     * reader must test the runtime type before casting, or the cast throws ClassCastException.
     */
    public Object _25;
    /**
     * Assigning stores a reference to the object, so any other holder of the same ObjectValue sees
     * changes made through it.
     */
    public ObjectValue _26;
    public String _28;
    public Object _31;
    public String _34;
    public String _35;
    public Object _37;
    public boolean _38;
    public boolean _40;
    public boolean _42;
    public long _43;
    public Object _44;
    public boolean _46;
    public boolean _48;
    public Object _50;
    public String _52;
    public Object _53;
    public String _56;
    public boolean _57;
    public Object _59;
    public MapValue<String, Object> _61;
    public String _63;
    public String _64;
    public Object _65;
    public MapValue<String, Object> _67;
    public String _69;
    public boolean _70;
    public boolean _71;
    public String _77;
    public String _78;
    public String _79;
    public String _81;
    public Object _82;
    public boolean _83;
    public MapValue<String, Object> _85;
    public String _87;
    public String _88;
    public boolean _89;
    public Object _90;
    public String _91;
    public Object _93;
    public MapValue<String, Object> _95;
    public ObjectValue _96;
    public MapValue<String, Object> _97;
    public String _99;
    public String _100;
    public String _101;
    public Object _103;
    public String _104;
    public Object _106;
    public boolean _107;
    public String _109;
    public String _110;
    public Object _111;
    public MapValue<String, Object> _113;
    public String _115;
    public boolean _116;
    public String _118;
    public String _119;
    public Object _120;
    public String _121;
    public String _122;
    public Object _123;
    public Object _124;
    public String _125;
    public String _128;
    public String _129;
    public Object _130;
    public Object _131;
    public String _133;
    /**
     * Null until assigned, so a reader must check for null before asking the array for its size or
     * elements.
     */
    public ArrayValue _134;
    public long _135;
    public String _136;
    public boolean _138;
    public boolean _139;
    public boolean _145;
    public boolean _146;
    public String _152;
    public String _153;
    public Object _154;
    public String _156;
    public String _157;
    public Object _158;
    public String _161;
    public String _162;
    public String _163;
    public Object _164;
    public String _166;
    public String _167;
    public Object _168;
    public String _169;
    public String _170;
    public Object _171;
    public long _172;
    public Object _173;
    public boolean _175;
    public String _176;
    public String _177;
    public Object _178;
    public boolean _179;
    public String _180;
    public String _182;
    public String _183;
    public boolean _184;
    public boolean _186;
    public boolean _187;
    /**
     * Starts at 0, so an unset value cannot be told from a stored zero by reading this field
     * alone.
     */
    public long _189;
    public ArrayValue _190;
    public long _192;
    public long _193;
    public Object _198;
    public ObjectValue _199;
    public String _201;
    public String _202;
    public boolean _205;
    public MapValue<String, Object> _207;
    public String _210;
    public String _211;
    public String _212;
    public Object _213;
    public String _214;
    public String _215;
    public Object _216;
    public Object _217;
    public String _219;
    public String _221;
    public boolean _223;
    public String _225;
    public MapValue<String, Object> _226;
    public MapValue<String, Object> _228;
    public String _230;
    public ObjectValue _231;
    public String _233;
    public MapValue<String, Object> _234;
    public boolean _237;
    public String _242;
    public Object _243;
    public MapValue<String, Object> _244;
    public String _246;
    public String _247;
    public String _248;
    public MapValue<String, Object> _250;
    public boolean _252;
    public String _254;
    public String _255;
    public String _257;
    /**
     * Null in a new instance, so calling a method through it before assignment throws
     * NullPointerException.
     */
    public ObjectValue _259;
    public String _261;
    public String _263;
    public String _264;
    public Object _265;
    public Object _266;
    public String _267;
    public Object _269;
    public String _270;
    public boolean _273;
    public boolean _275;
    public String _276;
    public String _278;
    public String _279;
    public boolean _280;
    public boolean _282;
    public boolean _283;
    public long _285;
    public ArrayValue _286;
    public long _288;
    public long _289;
    public Object _294;
    public ObjectValue _295;
    public String _297;
    public String _298;
    public boolean _301;
    public MapValue<String, Object> _303;
    public String _306;
    public String _307;
    public String _308;
    public Object _309;
    public String _310;
    public String _311;
    public Object _312;
    public Object _313;
    public String _315;
    public String _317;
    public boolean _319;
    public String _321;
    public MapValue<String, Object> _322;
    /**
     * Shares the referenced map rather than owning a private copy, so writes through another
     * reference to the same map show up here too.
     */
    public MapValue<String, Object> _324;
    public String _326;
    public ObjectValue _327;
    public String _329;
    public MapValue<String, Object> _330;
    public boolean _333;
    public String _338;
    public Object _339;
    public MapValue<String, Object> _340;
    public String _342;
    public String _343;
    public String _344;
    public MapValue<String, Object> _346;
    public boolean _348;
    public String _350;
    public String _351;
    public String _353;
    public ObjectValue _355;
    public String _357;
    /**
     * Like every boolean in the class, this reads false until some code writes true.
     */
    public boolean _360;
    public long _362;
    public Object _363;
    public String _364;
    /**
     * Storing an error value in a field does not throw it, and the field stays null until
     * assigned.
     */
    public ErrorValue _365;
    /**
     * Begins at 0 and is not read or changed by anything in this class.
     */
    public int state;
}
