/*
 * Holds one Object slot, three Strings, three booleans and an int state, all at Java defaults
 * until assigned.
 */
package wso2.gateway;

public class getDefaultStringValueFrame {

    public Object value1;
    public String text0;
    public boolean synFlag0;
    public String text2;
    public String text6;
    public boolean flag3;
    public boolean synFlag1;

    public int state;

    public getDefaultStringValueFrame() {
    }
}
