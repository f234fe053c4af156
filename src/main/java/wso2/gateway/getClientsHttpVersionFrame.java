/*
 * Holds three String slots, two booleans and an int state; the strings are null and the flags
 * false at creation.
 */
package wso2.gateway;

public class getClientsHttpVersionFrame {

    public String text0;
    public String text3;
    public boolean flag1;
    public String text2;
    public boolean flag4;

    public int state;

    public getClientsHttpVersionFrame() {
    }
}
