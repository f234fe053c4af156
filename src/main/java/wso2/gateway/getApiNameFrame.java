/*
 * Holds one ObjectValue, one ArrayValue, one Object, eleven Strings, six longs, one boolean and an
 * int state, with no methods beyond an empty constructor.
 */
package wso2.gateway;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;

public class getApiNameFrame {

    /**
     * Ballerina runtime ObjectValue and ArrayValue slots, both null until set.
     */
    public ObjectValue object1;
    public ArrayValue array9;
    public Object value10;
    public String text0;
    public String text2;
    public String text5;
    public String text8;
    public String text11;
    public String text23;
    public String text24;
    public String text27;
    public String text28;
    public String text31;
    public String text32;
    public long number13;
    public long number15;
    public long number17;
    public long number18;
    public long number19;
    public long number20;
    public boolean synFlag0;

    public int state;

    public getApiNameFrame() {
    }
}
