/*
 * Holds one Object slot, nine String slots, two booleans and an int state; nothing is assigned at
 * construction, so every slot starts at its Java default.
 */
package wso2.gateway;

public class getCredentialBearerFrame {

    public Object value0;
    public String text1;
    public String text2;
    public String text3;
    public String text4;
    public String text7;
    public String text10;
    public String text12;
    public String text15;
    public String text17;
    public boolean flag8;
    public boolean flag13;

    public int state;

    public getCredentialBearerFrame() {
    }
}
