package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Both maps are held by reference and start null, as do the strings.
 */
public class getDescriptorMapFrame {

    public MapValue map0;
    public MapValue map1;
    public String text3;
    public String text5;
    public String text6;
    public String text8;

    public int state;

    public getDescriptorMapFrame() {
    }
}
