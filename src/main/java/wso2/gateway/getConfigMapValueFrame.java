/*
 * Holds one MapValue slot, one String, one boolean and an int state, all at Java defaults until
 * assigned.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class getConfigMapValueFrame {

    public MapValue map0;
    public String text1;
    public boolean synFlag0;

    public int state;

    public getConfigMapValueFrame() {
    }
}
