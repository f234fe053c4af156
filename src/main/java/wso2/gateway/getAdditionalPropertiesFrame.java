/*
 * Holds a large set of public, mutable slots for one routine's working values: Ballerina runtime
 * maps, objects and arrays, plain Java objects and strings, long integers, booleans, and an int
 * state. The class has no methods of its own, so every value goes in and comes out by direct field
 * access on an instance. The constructor assigns nothing, so a new instance starts with every
 * reference field null, every long 0, every boolean false and state 0. A reader must expect those
 * defaults in any slot that has not been written yet.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class getAdditionalPropertiesFrame {

    /**
     * Map slots of the Ballerina runtime type MapValue; each stays null until assigned, so a read
     * before the first write gets null rather than an empty map.
     */
    public MapValue map0;
    public MapValue map3;
    public MapValue map4;
    public MapValue map9;
    public MapValue map20;
    public MapValue map67;
    public MapValue map84;
    public MapValue map104;
    public MapValue map148;
    public MapValue map151;
    public MapValue map153;
    public MapValue map155;
    public MapValue map169;
    public MapValue map194;
    public MapValue map196;
    public MapValue map198;
    public MapValue map212;
    public MapValue map236;
    public MapValue map239;
    public MapValue map246;
    public MapValue map277;
    /**
     * ObjectValue slots for Ballerina object instances, each null until set.
     */
    public ObjectValue object1;
    public ObjectValue object2;
    public ObjectValue object54;
    public ObjectValue object57;
    public ObjectValue object91;
    public ObjectValue object94;
    public ObjectValue object156;
    public ObjectValue object159;
    public ObjectValue object199;
    public ObjectValue object202;
    public ObjectValue object264;
    public ObjectValue object267;
    /**
     * ArrayValue slots; like the maps, an unassigned slot is null, not an empty array of length 0.
     */
    public ArrayValue array14;
    public ArrayValue array51;
    public ArrayValue array87;
    public ArrayValue array90;
    public ArrayValue array111;
    public ArrayValue array113;
    public ArrayValue array167;
    public ArrayValue array210;
    public ArrayValue array258;
    public ArrayValue array262;
    public ArrayValue array284;
    /**
     * Slots typed as Object can hold any reference, including boxed numbers, runtime values or
     * null, so a reader has to check the actual type before casting; a wrong cast throws
     * ClassCastException.
     */
    public Object value13;
    public Object value29;
    public Object value34;
    public Object value38;
    public Object value43;
    public Object value50;
    public Object value58;
    public Object value62;
    public Object value73;
    public Object value74;
    public Object value83;
    public Object value95;
    public Object value99;
    public Object value110;
    public Object value116;
    public Object value117;
    public Object value136;
    public Object value141;
    public Object value146;
    public Object value160;
    public Object value164;
    public Object value176;
    public Object value177;
    public Object value181;
    public Object value185;
    public Object value203;
    public Object value207;
    public Object value219;
    public Object value220;
    public Object value224;
    public Object value228;
    public Object value232;
    public Object value250;
    public Object value257;
    public Object value268;
    public Object value272;
    public Object value283;
    public Object value288;
    public Object value298;
    /**
     * String slots, null until written; calling a method on one that was never written throws
     * NullPointerException.
     */
    public String text7;
    public String text11;
    public String text12;
    public String text16;
    public String text22;
    public String text23;
    public String text31;
    public String text33;
    public String text37;
    public String text42;
    public String text46;
    public String text48;
    public String text49;
    public String text65;
    public String text69;
    public String text77;
    public String text81;
    public String text82;
    public String text102;
    public String text106;
    public String text124;
    public String text134;
    public String text135;
    public String text137;
    public String text150;
    public String text171;
    public String text172;
    public String text188;
    public String text214;
    public String text215;
    public String text241;
    public String text242;
    public String text244;
    public String text248;
    public String text249;
    public String text251;
    public String text252;
    public String text254;
    public String text255;
    public String text256;
    public String text260;
    public String text275;
    public String text279;
    public String text286;
    public String text291;
    public String text295;
    public String text296;
    public String text297;
    /**
     * long slots start at 0, which looks the same as a stored 0, so these fields alone cannot show
     * whether a value was ever written.
     */
    public long number24;
    public long number26;
    public long number27;
    public long number35;
    public long number40;
    public long number44;
    public long number119;
    public long number121;
    public long number122;
    public long number123;
    public long number175;
    public long number180;
    public long number218;
    public long number223;
    public long number290;
    public long number294;
    /**
     * boolean slots start false; as with the longs, a default false and a written false cannot be
     * told apart.
     */
    public boolean synFlag0;
    public boolean synFlag1;
    public boolean flag18;
    public boolean flag28;
    public boolean flag63;
    public boolean flag100;
    public boolean flag127;
    public boolean flag144;
    public boolean flag165;
    public boolean flag186;
    public boolean flag189;
    public boolean flag208;
    public boolean flag238;
    public boolean flag243;
    public boolean flag273;

    /**
     * A plain int with no range check; it starts at 0 and keeps whatever value was last stored,
     * and this class gives none of its values a meaning.
     */
    public int state;

    /**
     * Empty no-argument constructor: it relies on Java default initialization and takes no input
     * to check, so creating an instance cannot fail for lack of arguments.
     */
    public getAdditionalPropertiesFrame() {
    }
}
