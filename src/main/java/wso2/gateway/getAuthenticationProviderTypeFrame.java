/*
 * Holds ten String slots, one Object slot, four booleans and an int state; the strings and the
 * Object start null and the booleans start false.
 */
package wso2.gateway;

public class getAuthenticationProviderTypeFrame {

    public String text0;
    public String text1;
    public String text2;
    public String text3;
    public String text5;
    public String text7;
    public String text10;
    public String text12;
    public String text17;
    public String text20;
    public Object value6;
    public boolean synFlag0;
    public boolean flag13;
    public boolean flag15;
    public boolean flag18;

    public int state;

    public getAuthenticationProviderTypeFrame() {
    }
}
