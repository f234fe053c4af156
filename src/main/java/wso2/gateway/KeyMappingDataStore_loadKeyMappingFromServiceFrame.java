/*
 * Keeps values of mixed types in public, mutable fields: Ballerina objects, arrays and maps,
 * strings, several longs, booleans and many untyped Object references. The class has no methods or
 * declared constructor. Each field holds its Java default until other code writes it, and writes
 * can happen in any order.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class KeyMappingDataStore_loadKeyMappingFromServiceFrame {
    public Object _1;
    public String _2;
    public boolean _syn0;
    public String _3;
    public String _4;
    public String _6;
    public String _7;
    public String _9;
    /**
     * Holds a reference to a Ballerina object, so method calls made through it before assignment
     * throw NullPointerException.
     */
    public ObjectValue _11;
    public ObjectValue _12;
    public Object _15;
    public String _18;
    public Object _20;
    public String _21;
    public String _22;
    public String _24;
    public String _25;
    public String _26;
    public Object _29;
    public boolean _34;
    public Object _36;
    public ObjectValue _37;
    public boolean _40;
    public String _42;
    public String _43;
    public String _45;
    public String _46;
    public String _47;
    public String _48;
    public Object _49;
    public String _51;
    public String _52;
    public Object _53;
    /**
     * Assigning this field stores the array reference only, so later changes to the array are seen
     * through it.
     */
    public ArrayValue _54;
    public Object _56;
    public Object _57;
    public String _59;
    /**
     * Any 64-bit value is accepted, and Java long arithmetic wraps silently, so
     * 9223372036854775807 plus 1 gives -9223372036854775808.
     */
    public long _60;
    public long _62;
    public long _63;
    public boolean _64;
    /**
     * The map is typed String to Object, so values read from it need a runtime type check before
     * use.
     */
    public MapValue<String, Object> _65;
    public MapValue<String, Object> _66;
    public long _68;
    public Object _69;
    public long _71;
    public Object _72;
    public String _73;
    public String _75;
    public String _76;
    public Object _77;
    public long _79;
    public Object _80;
    public String _81;
    public String _82;
    public String _84;
    /**
     * Like the other strings, this is null until assigned, so calling a method on it first throws
     * NullPointerException.
     */
    public String _85;
    public Object _86;
    public long _88;
    public Object _89;
    public String _90;
    public String _91;
    public String _93;
    public String _94;
    public Object _95;
    public long _97;
    public Object _98;
    public String _99;
    public String _100;
    public String _102;
    public MapValue<String, Object> _105;
    public String _107;
    public String _109;
    public String _110;
    public String _111;
    public String _113;
    public String _114;
    public Object _115;
    public String _117;
    public String _118;
    public String _120;
    public Object _121;
    public Object _123;
    public String _124;
    public String _125;
    public String _127;
    public Object _128;
    public Object _130;
    /**
     * Starts at 0 and is never changed within this class.
     */
    public int state;
}
