/*
 * Holds two String slots, nineteen long slots, nineteen boolean slots and an int state, with no
 * methods beyond an empty constructor, so every slot starts at its Java default.
 */
package wso2.gateway;

public class getAuthenticationFailureMessageFrame {


    public String text0;
    public String text2;
    /**
     * All nineteen long slots start at 0.
     */
    public long number1;
    public long number4;
    public long number8;
    public long number12;
    public long number16;
    public long number20;
    public long number24;
    public long number28;
    public long number32;
    public long number36;
    public long number40;
    public long number44;
    public long number48;
    public long number52;
    public long number56;
    public long number60;
    public long number64;
    public long number68;
    public long number72;
    /**
     * These flag fields are declared in descending order of their numeric suffix; Java field
     * access does not depend on declaration order, so this order has no effect on reads or writes.
     */
    public boolean flag73;
    public boolean flag69;
    public boolean flag65;
    public boolean flag61;
    public boolean flag57;
    public boolean flag53;
    public boolean flag49;
    public boolean flag45;
    public boolean flag41;
    public boolean flag37;
    public boolean flag33;
    public boolean flag29;
    public boolean flag25;
    public boolean flag21;
    public boolean flag17;
    public boolean flag13;
    public boolean flag9;
    public boolean flag5;
    public boolean synFlag0;

    public int state;

    public getAuthenticationFailureMessageFrame() {
    }
}
