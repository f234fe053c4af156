/*
 * Holds six MapValue slots, two ArrayValue slots, sixty-seven String slots, four booleans and an
 * int state. There is no behavior beyond an empty constructor, so every value goes in and comes
 * out through the public fields and starts at its Java default.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;

public class getClientSecureSocketFrame {

    /**
     * Six MapValue slots, each null until set rather than an empty map.
     */
    public MapValue map0;
    public MapValue map36;
    public MapValue map37;
    public MapValue map39;
    public MapValue map56;
    public MapValue map73;
    /**
     * Two ArrayValue slots, null until assigned.
     */
    public ArrayValue array86;
    public ArrayValue array103;
    /**
     * Most of the class is String slots; each is null until written, so code that reads one must
     * handle null before calling methods on it.
     */
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String text6;
    public String text7;
    public String text8;
    public String text9;
    public String text11;
    public String text12;
    public String text13;
    public String text14;
    public String text16;
    public String text17;
    public String text18;
    public String text19;
    public String text21;
    public String text22;
    public String text23;
    public String text24;
    public String text26;
    public String text27;
    public String text28;
    public String text29;
    public String text31;
    public String text32;
    public String text33;
    public String text34;
    public String text41;
    public String text42;
    public String text44;
    public String text46;
    public String text47;
    public String text48;
    public String text50;
    public String text52;
    public String text55;
    public String text58;
    public String text59;
    public String text61;
    public String text63;
    public String text64;
    public String text65;
    public String text67;
    public String text69;
    public String text72;
    public String text75;
    public String text76;
    public String text78;
    public String text80;
    public String text81;
    public String text82;
    public String text84;
    public String text85;
    public String text88;
    public String text91;
    public String text92;
    public String text93;
    public String text97;
    public String text98;
    public String text99;
    public String text101;
    public String text102;
    public String text105;
    public String text106;
    public String text107;
    public String text111;
    /**
     * Four boolean slots, false by default.
     */
    public boolean flag94;
    public boolean flag95;
    public boolean flag108;
    public boolean flag109;

    /**
     * The int state starts at 0 and is not checked against any range.
     */
    public int state;

    public getClientSecureSocketFrame() {
    }
}
