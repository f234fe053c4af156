/*
 * Keeps values of mixed types in public, mutable fields: Ballerina objects, arrays and maps,
 * strings, a long, booleans and many untyped Object references. The class has no methods, so it
 * neither validates nor orders writes. A new instance holds null, false or zero in every field.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class KeyMappingDataStore_fetchKeyMappingsFrame {
    public Object _1;
    public String _2;
    public String _3;
    public String _5;
    public String _6;
    public String _8;
    /**
     * Two adjacent ObjectValue fields may hold the same object or different ones, because the
     * class does not tie them together.
     */
    public ObjectValue _10;
    public ObjectValue _11;
    public Object _14;
    public String _17;
    public Object _19;
    public Object _20;
    public String _22;
    public String _24;
    public boolean _27;
    public MapValue<String, Object> _29;
    public MapValue<String, Object> _30;
    public Object _33;
    public ObjectValue _34;
    public boolean _37;
    public String _39;
    public String _40;
    public String _41;
    public Object _42;
    public String _44;
    public String _45;
    public Object _46;
    /**
     * Array references start null, so a reader must check for null before indexing, and assigning
     * the field does not copy the array.
     */
    public ArrayValue _47;
    public Object _49;
    public Object _50;
    public String _52;
    public String _53;
    public String _54;
    public Object _55;
    public ArrayValue _56;
    public ObjectValue _58;
    public ObjectValue _61;
    public Object _62;
    public Object _66;
    public boolean _67;
    public Object _69;
    public MapValue<String, Object> _71;
    public String _73;
    public Object _77;
    public MapValue<String, Object> _78;
    public MapValue<String, Object> _79;
    /**
     * Starts at 0, so a reader cannot tell an unset value from a stored zero by this field alone.
     */
    public long _81;
    public Object _82;
    public String _84;
    public String _86;
    public String _87;
    public Object _88;
    public String _90;
    public String _91;
    public String _93;
    public String _94;
    public Object _95;
    public String _97;
    public String _98;
    public String _100;
    public String _101;
    public Object _102;
    public String _104;
    public String _105;
    public String _107;
    /**
     * Keys are typed String and values Object, so whatever is read from the map must be
     * type-checked before it is cast.
     */
    public MapValue<String, Object> _110;
    public String _112;
    public String _113;
    public String _115;
    public String _116;
    public String _117;
    public Object _118;
    public Object _120;
    public String _121;
    public String _122;
    public Object _123;
    public Object _125;
    /**
     * Starts at 0 and is neither read nor changed inside this class.
     */
    public int state;
}
