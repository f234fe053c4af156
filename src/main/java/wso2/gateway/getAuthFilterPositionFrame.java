/*
 * Holds one long slot and an int state, both 0 on creation.
 */
package wso2.gateway;

public class getAuthFilterPositionFrame {

    public long number0;

    public int state;

    public getAuthFilterPositionFrame() {
    }
}
