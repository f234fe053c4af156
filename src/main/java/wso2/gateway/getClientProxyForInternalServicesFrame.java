/*
 * Declares the same field names and types as getClientProxyConfigFrame, namely three Object slots,
 * seven String slots and an int state, all at Java defaults when created.
 */
package wso2.gateway;

public class getClientProxyForInternalServicesFrame {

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

    public getClientProxyForInternalServicesFrame() {
    }
}
