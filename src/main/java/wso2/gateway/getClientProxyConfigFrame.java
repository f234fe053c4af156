/*
 * Holds three Object slots, seven String slots and an int state, each null or 0 until assigned.
 */
package wso2.gateway;

public class getClientProxyConfigFrame {

    public Object value0;
    public Object value8;
    public Object value12;
    public String text3;
    public String text4;
    public String text6;
    public String text10;
    public String text11;
    public String text2;
    public String text7;

    public int state;

    public getClientProxyConfigFrame() {
    }
}
