/*
 * Holds one ArrayValue slot, five String slots, two booleans and an int state; the array slot is
 * null, not empty, until assigned.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;

public class getConfigArrayValueFrame {

    public ArrayValue array0;
    public String text1;
    public String text2;
    public String text4;
    public String text5;
    public String text7;
    public boolean synFlag0;
    public boolean synFlag1;

    public int state;

    public getConfigArrayValueFrame() {
    }
}
