/*
 * Holds one long slot, two booleans and an int state, starting at 0, false and 0.
 */
package wso2.gateway;

public class getCurrentTimeForAnalyticsFrame {

    public long number0;
    public boolean flag3;
    public boolean flag1;

    public int state;

    public getCurrentTimeForAnalyticsFrame() {
    }
}
