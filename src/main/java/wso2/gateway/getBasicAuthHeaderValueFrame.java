/*
 * Holds eight String slots, two booleans and an int state; the strings start null and the booleans
 * false.
 */
package wso2.gateway;

public class getBasicAuthHeaderValueFrame {

    public String text0;
    public String text1;
    public String text2;
    public String text3;
    public String text5;
    public String text6;
    public String text9;
    public String text12;
    public boolean synFlag0;
    public boolean synFlag1;

    public int state;

    public getBasicAuthHeaderValueFrame() {
    }
}
