/*
 * Holds one MapValue slot and an int state; since no constructor is written, Java supplies a
 * public no-argument one.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class getEtcdUrlsMapFrame {

    public MapValue map0;

    public int state;

}
