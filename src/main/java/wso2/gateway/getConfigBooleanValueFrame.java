/*
 * Holds five String slots, five boolean slots and an int state; every boolean starts false and
 * every string null.
 */
package wso2.gateway;

public class getConfigBooleanValueFrame {

    public String text1;
    public String text2;
    public String text5;
    public String text6;
    public String text8;
    public boolean flag3;
    public boolean flag0;
    public boolean synFlag0;
    public boolean synFlag1;
    public boolean synFlag2;

    public int state;

    public getConfigBooleanValueFrame() {
    }
}
