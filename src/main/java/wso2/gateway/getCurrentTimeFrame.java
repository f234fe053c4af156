/*
 * Holds one MapValue slot, two long slots, one String and an int state, each at its Java default
 * until written.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class getCurrentTimeFrame {

    public MapValue map1;
    public long number0;
    public long number3;
    public String text6;

    public int state;

    public getCurrentTimeFrame() {
    }
}
