/*
 * Holds two MapValues, four Objects, four Strings, two booleans and an int state, all at Java
 * defaults until assigned.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class getDecodedJWTPayloadOfAPIKeyFrame {

    public MapValue map4;
    public MapValue map14;
    /**
     * Object slots accept any reference, so check the type before casting.
     */
    public Object value0;
    public Object value2;
    public Object value7;
    public Object value12;
    public String text1;
    public String text10;
    public String text16;
    public String text11;
    public boolean synFlag0;
    public boolean flag8;

    public int state;

    public getDecodedJWTPayloadOfAPIKeyFrame() {
    }
}
