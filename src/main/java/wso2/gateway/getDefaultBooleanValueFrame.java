/*
 * Holds one Object slot, six booleans and an int state; the booleans start false, which looks the
 * same as a stored false.
 */
package wso2.gateway;

public class getDefaultBooleanValueFrame {

    public Object value1;
    public boolean flag0;
    public boolean flag3;
    public boolean flag2;
    public boolean flag6;
    public boolean synFlag0;
    public boolean synFlag1;

    public int state;

    public getDefaultBooleanValueFrame() {
    }
}
