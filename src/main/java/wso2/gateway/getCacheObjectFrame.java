/*
 * Holds one Ballerina ObjectValue slot, null at first, and an int state that starts at 0.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ObjectValue;

public class getCacheObjectFrame {

    public ObjectValue object0;

    public int state;

    public getCacheObjectFrame() {
    }
}
