/*
 * Holds two MapValues, two ObjectValues, five Objects, five Strings, four booleans and an int
 * state, with no methods beyond an empty constructor.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class getDecodedJWTPayloadFrame {

    /**
     * MapValue and ObjectValue slots start null, not empty.
     */
    public MapValue map7;
    public MapValue map20;
    public ObjectValue object8;
    public ObjectValue object11;
    /**
     * Object slots can hold any reference or null, so a reader must check the type before casting.
     */
    public Object value0;
    public Object value2;
    public Object value5;
    public Object value13;
    public Object value18;
    public String text1;
    public String text9;
    public String text16;
    public String text17;
    public String text22;
    public boolean synFlag0;
    public boolean synFlag1;
    public boolean flag3;
    public boolean flag14;

    public int state;

    public getDecodedJWTPayloadFrame() {
    }
}
