/*
 * Holds five String slots, three booleans, two double slots and an int state; the doubles start at
 * 0.0, as any Java double field does.
 */
package wso2.gateway;

public class getConfigFloatValueFrame {

    public String text1;
    public String text2;
    public String text5;
    public String text6;
    public String text8;
    public boolean synFlag0;
    public boolean synFlag1;
    public boolean synFlag2;
    public double real0;
    public double real3;

    public int state;

    public getConfigFloatValueFrame() {
    }
}
