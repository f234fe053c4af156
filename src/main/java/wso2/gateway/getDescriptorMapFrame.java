/*
 * Holds two MapValue slots, four String slots and an int state; every reference starts null and
 * state starts at 0.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class getDescriptorMapFrame {

    public MapValue _0;
    public MapValue _1;
    public String _3;
    public String _5;
    public String _6;
    public String _8;

    public int state;

    public getDescriptorMapFrame() {
    }
}
