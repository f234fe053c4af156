/*
 * Holds three MapValues, seven Objects, nine Strings, five booleans and an int state, all reached
 * only through public fields.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;

public class getAuthorizationHeaderFrame {

    /**
     * Three MapValue slots, null until assigned.
     */
    public MapValue map1;
    public MapValue map4;
    public MapValue map29;
    /**
     * Object slots can hold any reference, so a reader should cast only after checking the type.
     */
    public Object value8;
    public Object value10;
    public Object value16;
    public Object value17;
    public Object value18;
    public Object value21;
    public Object value23;
    public String text0;
    public String text2;
    public String text6;
    public String text7;
    public String text9;
    public String text14;
    public String text33;
    public String text35;
    public String text42;
    public boolean synFlag0;
    public boolean flag22;
    public boolean flag27;
    public boolean flag37;
    public boolean flag43;

    public int state;

    public getAuthorizationHeaderFrame() {
    }
}
