/*
 * Holds one call's working values as public, non-final fields with no methods. It is the most
 * varied frame here, mixing Ballerina maps, arrays and objects with strings, longs, booleans and
 * plain Objects. Code that uses an instance reads and assigns slots directly, and nothing on the
 * class ties one slot's value to another.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class createMapFromRetrievedUserClaimsListDTOFrame {

    public boolean _syn0;
    /**
     * A new instance starts with state 0 and _syn0 false, and every reference slot, including each
     * ArrayValue and ObjectValue, starts null.
     */
    public int state;

    // strand-local variables
    public MapValue _0;
    public MapValue _1;
    public MapValue _2;
    public MapValue _3;
    public MapValue _6;
    public MapValue _7;
    public MapValue _10;
    public MapValue _12;
    public MapValue _14;
    public String _16;
    public String _17;
    public Object _18;
    public Object _19;
    public String _22;
    public boolean _23;
    public Object _25;
    public MapValue _27;
    public String _29;
    public boolean _30;
    public MapValue _32;
    public MapValue _34;
    public MapValue _36;
    /**
     * ObjectValue slots hold Ballerina object instances; two such slots appear here and two more
     * further down.
     */
    public ObjectValue _37;
    public ObjectValue _40;
    public Object _41;
    public Object _45;
    public boolean _46;
    /**
     * An ArrayValue slot starts null rather than as an empty array, so a reader must tell the
     * unset case apart from a zero-length array.
     */
    public ArrayValue _48;
    public MapValue _50;
    public String _52;
    public String _53;
    /**
     * A long slot defaults to 0, which can't be told apart from a stored zero.
     */
    public long _56;
    public Object _57;
    public Object _58;
    public long _60;
    public Object _65;
    public String _67;
    /**
     * Runs of booleans like these all start false, and nothing here records whether one was ever
     * assigned.
     */
    public boolean _68;
    public boolean _69;
    public Object _71;
    public Object _72;
    public boolean _76;
    public boolean _77;
    public String _79;
    public boolean _80;
    public boolean _81;
    public boolean _82;
    public boolean _83;
    public String _85;
    public boolean _86;
    public String _89;
    public String _94;
    public String _99;
    public String _104;
    /**
     * An Object slot may hold any runtime value, so check its type before casting.
     */
    public Object _109;
    public Object _110;
    public boolean _114;
    public String _116;
    public String _117;
    public String _118;
    public Object _119;
    public MapValue _120;
    public MapValue _122;
    public String _124;
    public String _126;
    public boolean _127;
    public String _129;
    public Object _131;
    public boolean _134;
    public String _136;
    public String _137;
    public String _138;
    public MapValue _139;
    public String _141;
    public String _142;
    public Object _143;
    public ArrayValue _144;
    public MapValue _146;
    public String _148;
    public ArrayValue _149;
    public ObjectValue _151;
    public ObjectValue _154;
    public Object _155;
    public Object _159;
    public boolean _160;
    public MapValue _162;
    public MapValue _164;
    public String _166;
    public Object _170;
    public Object _171;
    public String _172;
    public String _174;
    public String _176;
    public String _178;
    public String _179;
    public String _180;
    public Object _181;
    public String _182;
    public String _183;
    public String _184;
    public String _185;
    public Object _186;
    /**
     * After this pair of MapValue slots, every remaining slot is a String.
     */
    public MapValue _187;
    public MapValue _188;
    public String _191;
    public String _193;
    public String _194;
    public String _196;
    public String _197;
    public String _199;
    public String _200;
    public String _202;
    public String _203;
    public String _205;
    public String _206;
    public String _208;
    public String _209;
    public String _211;
    public String _212;
    public String _214;
    public String _215;
    public String _217;
    public String _218;
    public String _220;
    public String _223;
    public String _224;
    public String _226;
    public String _228;
    public String _229;
    public String _231;
    public String _232;
    public String _234;
    public String _237;
}
