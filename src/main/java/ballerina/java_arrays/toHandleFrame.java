/*
 * Keeps the local values of toHandle() in public fields while a call is paused, so that it can
 * resume with them intact. The class has no logic: whatever runs toHandle() writes these fields
 * before a pause and reads them back afterwards. Most fields come in repeated groups of an
 * ArrayValue, an element slot, a HandleValue, an Object, a long and one or two booleans, and a
 * String sits just above each group's ArrayValue. No field has an initializer, so a new frame
 * holds null in every reference, 0 in every number and false in every boolean.
 */
package ballerina.java_arrays;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.HandleValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

// Suspension frame for toHandle(); field names are the ones the generated code reads and writes.
public class toHandleFrame {
    /**
     * These leading fields carry no group pattern. Code reaches them by name, so their order in
     * the class has no effect on how they are used.
     */
    public Object _0;
    public ArrayValue _1;
    public boolean _syn0;
    public String _2;
    public boolean _syn1;
    public HandleValue _3;
    public HandleValue _4;
    public Object _5;
    public boolean _8;
    public HandleValue _10;
    public boolean _14;
    /**
     * This is the frame's only ErrorValue field, so any error value that toHandle() keeps across a
     * pause is stored here.
     */
    public ErrorValue _16;
    /**
     * One ArrayValue with seven long fields and three booleans after it. Unlike the groups below,
     * this block has no element slot.
     */
    public ArrayValue _21;
    public long _22;
    public long _23;
    public long _25;
    public long _26;
    public long _28;
    public long _31;
    public long _33;
    public boolean _34;
    public boolean _35;
    public boolean _36;
    public String _39;
    /**
     * Seven groups with an int element slot start here and run from _48 to _162. Each has an
     * ArrayValue, a HandleValue, an Object, a long and two booleans.
     */
    public ArrayValue _45;
    public int _48;
    public HandleValue _49;
    public Object _50;
    public long _52;
    public boolean _54;
    public boolean _55;
    public String _58;
    public ArrayValue _64;
    public int _67;
    public HandleValue _68;
    public Object _69;
    public long _71;
    public boolean _73;
    public boolean _74;
    public String _77;
    public ArrayValue _83;
    public int _86;
    public HandleValue _87;
    public Object _88;
    public long _90;
    public boolean _92;
    public boolean _93;
    public String _96;
    public ArrayValue _102;
    public int _105;
    public HandleValue _106;
    public Object _107;
    public long _109;
    public boolean _111;
    public boolean _112;
    public String _115;
    public ArrayValue _121;
    public int _124;
    public HandleValue _125;
    public Object _126;
    public long _128;
    public boolean _130;
    public boolean _131;
    public String _134;
    public ArrayValue _140;
    public int _143;
    public HandleValue _144;
    public Object _145;
    public long _147;
    public boolean _149;
    public boolean _150;
    public String _153;
    public ArrayValue _159;
    public int _162;
    public HandleValue _163;
    public Object _164;
    public long _166;
    public boolean _168;
    public boolean _169;
    public String _172;
    /**
     * Five groups follow with the same shape but a long element slot, from _181 to _257. Changing
     * a slot's type would change which values it can hold without conversion.
     */
    public ArrayValue _178;
    public long _181;
    public HandleValue _182;
    public Object _183;
    public long _185;
    public boolean _187;
    public boolean _188;
    public String _191;
    public ArrayValue _197;
    public long _200;
    public HandleValue _201;
    public Object _202;
    public long _204;
    public boolean _206;
    public boolean _207;
    public String _210;
    public ArrayValue _216;
    public long _219;
    public HandleValue _220;
    public Object _221;
    public long _223;
    public boolean _225;
    public boolean _226;
    public String _229;
    public ArrayValue _235;
    public long _238;
    public HandleValue _239;
    public Object _240;
    public long _242;
    public boolean _244;
    public boolean _245;
    public String _248;
    public ArrayValue _254;
    public long _257;
    public HandleValue _258;
    public Object _259;
    public long _261;
    public boolean _263;
    public boolean _264;
    public String _267;
    /**
     * Seven groups with a double element slot run from _276 to _390. The last of them, at _387,
     * ends with a single boolean and has no String after it.
     */
    public ArrayValue _273;
    public double _276;
    public HandleValue _277;
    public Object _278;
    public long _280;
    public boolean _282;
    public boolean _283;
    public String _286;
    public ArrayValue _292;
    public double _295;
    public HandleValue _296;
    public Object _297;
    public long _299;
    public boolean _301;
    public boolean _302;
    public String _305;
    public ArrayValue _311;
    public double _314;
    public HandleValue _315;
    public Object _316;
    public long _318;
    public boolean _320;
    public boolean _321;
    public String _324;
    public ArrayValue _330;
    public double _333;
    public HandleValue _334;
    public Object _335;
    public long _337;
    public boolean _339;
    public boolean _340;
    public String _343;
    public ArrayValue _349;
    public double _352;
    public HandleValue _353;
    public Object _354;
    public long _356;
    public boolean _358;
    public boolean _359;
    public String _362;
    public ArrayValue _368;
    public double _371;
    public HandleValue _372;
    public Object _373;
    public long _375;
    public boolean _377;
    public boolean _378;
    public String _381;
    public ArrayValue _387;
    public double _390;
    public HandleValue _391;
    public Object _392;
    public long _394;
    public boolean _396;
    /**
     * Two shorter groups follow. The first has a boolean element slot at _403 and the second a
     * String slot at _416, and each ends with one boolean.
     */
    public ArrayValue _400;
    public boolean _403;
    public HandleValue _404;
    public Object _405;
    public long _407;
    public boolean _409;
    public ArrayValue _413;
    public String _416;
    public HandleValue _417;
    public Object _418;
    public long _420;
    public boolean _422;
    /**
     * This is the frame's only ObjectValue. It is followed by a last ArrayValue together with its
     * HandleValue, String, Object and long.
     */
    public ObjectValue _424;
    public ArrayValue _425;
    public HandleValue _431;
    public String _433;
    public Object _434;
    public long _436;
    public String _439;
    /**
     * These are the frame's only two MapValue fields, and like every reference field here they
     * read as null until they are written.
     */
    public MapValue _440;
    public MapValue _441;
    public Object _444;
    /**
     * This field is declared last here but first in the smaller frames. As an int with no
     * initializer, it reads 0 in a new frame.
     */
    public int state;
}
