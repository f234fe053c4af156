/*
 * Holds public slots for Object, String, long and boolean values plus an int state, with no
 * behavior of its own; reference slots begin null, numbers 0 and flags false.
 */
package wso2.gateway;

public class getAnalyticsEnableConfigFrame {

    /**
     * Object slots accept any reference, so a reader must check the runtime type before casting.
     */
    public Object value0;
    public Object value38;
    public Object value41;
    public String text2;
    public String text3;
    public String text7;
    public String text8;
    public String text13;
    public String text14;
    public String text18;
    public String text19;
    public String text20;
    public String text21;
    public String text24;
    public String text25;
    public String text29;
    public String text30;
    public String text31;
    public String text32;
    public String text34;
    public String text35;
    public String text37;
    public String text39;
    public String text40;
    /**
     * long slots default to 0, which cannot be told apart from a stored zero.
     */
    public long number15;
    public long number16;
    public long number26;
    public long number27;
    public boolean flag4;
    public boolean flag5;
    public boolean flag9;
    public boolean flag10;

    public int state;

    public getAnalyticsEnableConfigFrame() {
    }
}
