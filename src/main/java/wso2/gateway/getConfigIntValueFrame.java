/*
 * Has the same String and boolean slots as getConfigFloatValueFrame, but holds two long slots
 * where that class holds doubles; the longs start at 0.
 */
package wso2.gateway;

public class getConfigIntValueFrame {

    public String text1;
    public String text2;
    public String text5;
    public String text6;
    public String text8;
    public boolean synFlag0;
    public boolean synFlag1;
    public boolean synFlag2;
    public long number0;
    public long number3;

    public int state;

    public getConfigIntValueFrame() {
    }
}
