/*
 * Holds eight String slots, four booleans and an int state with no behavior; the strings begin
 * null and the booleans false.
 */
package wso2.gateway;

public class getConfigValueFrame {

    public String text0;
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String text11;
    public String text12;
    public String text14;
    public boolean synFlag0;
    public boolean synFlag1;
    public boolean synFlag2;
    public boolean flag6;

    public int state;

    public getConfigValueFrame() {
    }
}
