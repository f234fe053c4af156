/*
 * Holds two MapValues, three Objects, fourteen Strings, twelve longs, ten booleans and an int
 * state. The empty constructor leaves every slot at its Java default.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class getClientPoolConfigFrame {

    /**
     * Two MapValue slots, null until assigned.
     */
    public MapValue map15;
    public MapValue map16;
    public Object value0;
    public Object value13;
    public Object value61;
    public String text9;
    public String text11;
    public String text26;
    public String text35;
    public String text44;
    public String text53;
    public String text55;
    public String text56;
    public String text57;
    public String text59;
    public String text60;
    public String text7;
    public String text8;
    public String text12;
    /**
     * Twelve long slots, all 0 until assigned; number20 is declared last, apart from the rest, and
     * this changes nothing about how it is accessed.
     */
    public long number2;
    public long number3;
    public long number4;
    public long number5;
    public long number18;
    public long number27;
    public long number29;
    public long number36;
    public long number38;
    public long number45;
    public long number47;
    public long number20;
    /**
     * Ten boolean slots, each false until written.
     */
    public boolean synFlag0;
    public boolean synFlag1;
    public boolean synFlag2;
    public boolean synFlag3;
    public boolean synFlag4;
    public boolean flag1;
    public boolean flag21;
    public boolean flag30;
    public boolean flag39;
    public boolean flag48;


    /**
     * The int state starts at 0, and this class places no limits on its values.
     */
    public int state;

    public getClientPoolConfigFrame() {
    }
}
